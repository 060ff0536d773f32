package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending body that a continuation re-enters when it resumes. */
public interface ContinuationOwner {
    Object execute(Continuation continuation);
}

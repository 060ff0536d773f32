package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending call of one argument that its continuation re-enters when it resumes. */
public interface SuspendingCall {
    Object invoke(Object argument, Continuation continuation);
}

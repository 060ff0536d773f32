package unnamed;

/** Continues from a finished task. */
public interface TaskContinuation {
    Object then(FinishedTask task);
}

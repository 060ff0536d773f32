/*
 * Runs the task through the given executor, on that executor's terms.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ParserDefaults {
    public static void dispatch(Executor executor, Runnable task) {
        executor.execute(task);
    }
}

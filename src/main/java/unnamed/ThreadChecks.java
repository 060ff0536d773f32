/*
 * Throws NullPointerException with message "thread" when the thread is null, and does nothing
 * else.
 */
package unnamed;

import java.util.Objects;

public final class ThreadChecks {
    public static void checkThread(Thread thread) {
        Objects.requireNonNull(thread, "thread");
    }
}

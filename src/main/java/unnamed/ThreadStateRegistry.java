package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public final class ThreadStateRegistry {
    /** Each thread's state; a thread that has ended leaves the map. */
    public static final Map<Thread, ThreadState> states = new WeakHashMap<>();
}

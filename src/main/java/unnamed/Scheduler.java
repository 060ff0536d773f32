package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** Runs transport events on its executor, with what it holds scheduled for later. */
public final class Scheduler {
    public static final Logger LOG = Logger.getLogger("Scheduler");
    public final Registry registry;
    public final Executor executor;
    public final List<Object> scheduled = new ArrayList<>();

    public Scheduler(Registry registry, Executor executor) {
        this.registry = registry;
        this.executor = executor;
    }

    public final void cancel(Object task) {
        this.scheduled.remove(task);
    }
}

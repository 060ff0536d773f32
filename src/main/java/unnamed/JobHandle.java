package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A job: complete ends it, and each completion handler runs once it has ended. */
public final class JobHandle {
    public final List<Runnable> handlers = new ArrayList<>();
    public boolean completed;

    public final void invokeOnCompletion(Runnable handler) {
        if (this.completed) {
            handler.run();
        } else {
            this.handlers.add(handler);
        }
    }

    public final void complete() {
        this.completed = true;
        this.handlers.forEach(Runnable::run);
        this.handlers.clear();
    }
}

package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/** Completes the future of a task that someone waits on. */
public final class Completer {
    public final SettableFuture<Object> future = SettableFuture.create();

    public final void complete(Object value) {
        this.future.set(value);
    }

    public final void fail(Exception error) {
        this.future.setException(error);
    }
}

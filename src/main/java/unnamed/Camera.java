package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/** A camera; releasing it completes the future it gives. */
public final class Camera {
    public final SettableFuture<Object> released = SettableFuture.create();

    public final ListenableFuture release() {
        this.released.set(null);
        return this.released;
    }
}

package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** A future that its owner sets or fails. */
public abstract class FutureBase extends AbstractFuture<Object> {
    @Override
    public final boolean set(Object value) {
        return super.set(value);
    }

    public final boolean fail(Throwable error) {
        return setException(error);
    }
}

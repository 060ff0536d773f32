/*
 * AsyncFunction used as a fallback step: it takes the failure, ignores its details and returns a
 * fresh future from factory for the stored index.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class FallbackFutureFunction implements AsyncFunction {
    public final FutureFactory factory;
    public final int index;

    public FallbackFutureFunction(FutureFactory factory, int index) {
        this.factory = factory;
        this.index = index;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // Input that is not a Throwable throws ClassCastException before factory is called.
        Throwable it = (Throwable) obj;
        return this.factory.create(this.index);
    }
}

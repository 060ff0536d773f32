/*
 * Hands out futures from a list by position, or wraps a plain value in a future that is already
 * complete.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/** Futures by index, and the already done future of a value. */
public final class FutureFactory {
    public final List<ListenableFuture> futures;

    public FutureFactory(List<ListenableFuture> futures) {
        this.futures = futures;
    }

    public final ListenableFuture create(int index) {
        // An index outside the list throws IndexOutOfBoundsException from List.get.
        return this.futures.get(index);
    }

    public static ListenableFuture create(Object value) {
        return Futures.immediateFuture(value);
    }
}

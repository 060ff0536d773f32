/*
 * Holds one shared Void future that is already complete with a null result.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ImmediateFutures {
    public static final ListenableFuture<Void> VOID = Futures.immediateVoidFuture();
}

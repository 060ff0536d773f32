package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ci1 {
    public static final ListenableFuture Z = Futures.immediateFuture(null);
}

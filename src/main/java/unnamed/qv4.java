package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class qv4 {
    /** The future that the completer given to the resolver completes. */
    public static ListenableFuture a(xo2 resolver) {
        Completer completer = new Completer();
        resolver.p(completer);
        return completer.future;
    }
}

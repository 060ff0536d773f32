package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureAdapter {
    /** The future that the completer given to the resolver completes. */
    public static ListenableFuture getFuture(FutureResolver resolver) {
        Completer completer = new Completer();
        resolver.attachCompleter(completer);
        return completer.future;
    }
}

package unnamed;

import java.util.concurrent.Future;

/** A running lookup; its future tells whether it was cancelled. */
public final class Lookup {
    public final Future<Boolean> future;

    public Lookup(Future<Boolean> future) {
        this.future = future;
    }
}

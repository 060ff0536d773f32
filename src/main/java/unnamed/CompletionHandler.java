/*
 * When run, completes the target with null.
 */
package unnamed;

/** A completion handler: kind 1 completes the completer. */
public final class CompletionHandler implements Runnable {
    public final int kind;
    public final Object target;

    public CompletionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind: every kind casts target to Completer, so a target of any other type throws
     * ClassCastException.
     */
    @Override
    public final void run() {
        ((Completer) this.target).complete(null);
    }
}

/*
 * Runs one of two completions, chosen by kind. Kind 18 treats first as the repository and second
 * as a released camera. Every other kind completes second as a Completer with null.
 */
package unnamed;

/** 18: a camera of the repository was released; 20: the cameras are shut down, so the completer completes. */
public final class CameraReleaseRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CameraReleaseRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (this.kind == 18) {
            CameraRepository repository = (CameraRepository) this.first;
            // Holding the lock keeps the removal and the empty check together. When the last
            // camera finishes, the completer and future are cleared, so a later shutdown needs a
            // new pair.
            synchronized (repository.lock) {
                repository.releasing.remove(this.second);
                if (repository.releasing.isEmpty()) {
                    repository.deinitCompleter.complete(null);
                    repository.deinitCompleter = null;
                    repository.deinitFuture = null;
                }
            }
            return;
        }
        ((Completer) this.second).complete(null);
    }
}

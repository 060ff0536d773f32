package unnamed;

/** 18: a camera of the repository was released; 20: the cameras are shut down, so the completer completes. */
public final class CameraReleaseRunnable implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public CameraReleaseRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        if (this.kind == 18) {
            CameraRepository repository = (CameraRepository) this.a;
            synchronized (repository.a) {
                repository.c.remove(this.b);
                if (repository.c.isEmpty()) {
                    repository.e.complete(null);
                    repository.e = null;
                    repository.d = null;
                }
            }
            return;
        }
        ((Completer) this.b).complete(null);
    }
}

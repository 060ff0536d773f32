package unnamed;

/** A posted job: 6 tells the releaser its track is released, 26 answers a files call with failure. */
public final class Job implements Runnable {
    public final int kind;
    public final Object target;

    public Job(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                ((Releaser) this.target).onReleased();
                return;
            default:
                ((ResultReply) this.target).error("files_failed", "The file operation failed.", null);
        }
    }
}

package unnamed;

/** Makes the default value of a stored type: 0 a work state, 1 a stored entry, other kinds a task entry. */
public final class IndexedFactory implements ValueProvider {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return WorkState.enqueued;
            case 1:
                return new StoredEntry("", "");
            default:
                return new TaskEntry("", TaskStatus.enqueued);
        }
    }
}

package unnamed;

/** Gets the installation id: idStore is where it is kept; requestId asks for it again. */
public final class InstallationIds {
    public final Object idStore;
    public int requests;

    public InstallationIds(Object idStore) {
        this.idStore = idStore;
    }

    public final FinishedTask requestId() {
        this.requests++;
        return new FinishedTask(null);
    }
}

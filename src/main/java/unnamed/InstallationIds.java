package unnamed;

/** Gets the installation id: Z is where it is kept; requestId asks for it again. */
public final class InstallationIds {
    public final Object Z;
    public int requests;

    public InstallationIds(Object Z) {
        this.Z = Z;
    }

    public final FinishedTask requestId() {
        this.requests++;
        return new FinishedTask(null);
    }
}

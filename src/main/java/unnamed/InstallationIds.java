package unnamed;

/** Gets the installation id: Z is where it is kept; m asks for it again. */
public final class InstallationIds {
    public final Object Z;
    public int requests;

    public InstallationIds(Object Z) {
        this.Z = Z;
    }

    public final FinishedTask m() {
        this.requests++;
        return new FinishedTask(null);
    }
}

package unnamed;

/** Gets the installation id: Z is where it is kept; m asks for it again. */
public final class ii {
    public final Object Z;
    public int requests;

    public ii(Object Z) {
        this.Z = Z;
    }

    public final pb3 m() {
        this.requests++;
        return new pb3(null);
    }
}

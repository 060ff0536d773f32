package unnamed;

/** The transport backend: a holds its encoder config, g is the read timeout in milliseconds. */
public final class a00 {
    public final cc a;
    public final int g;

    public a00(cc a, int g) {
        this.a = a;
        this.g = g;
    }
}

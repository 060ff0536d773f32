package unnamed;

/** The transport backend: a holds its encoder config, g is the read timeout in milliseconds. */
public final class TransportBackend {
    public final UntypedTriple a;
    public final int g;

    public TransportBackend(UntypedTriple a, int g) {
        this.a = a;
        this.g = g;
    }
}

package unnamed;

/** The transport backend: encoding holds its encoder config, readTimeout is the read timeout in milliseconds. */
public final class TransportBackend {
    public final UntypedTriple encoding;
    public final int readTimeout;

    public TransportBackend(UntypedTriple encoding, int readTimeout) {
        this.encoding = encoding;
        this.readTimeout = readTimeout;
    }
}

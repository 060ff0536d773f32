package unnamed;

/**
 * A holder whose fields are read through casts: for an upload, Y is the URL, Z the body and o0
 * the API key; for a backend's encoding, Y is the encoder config.
 */
public final class UntypedTriple {
    public final Object Y;
    public final Object Z;
    public final Object o0;

    public UntypedTriple(Object Y, Object Z, Object o0) {
        this.Y = Y;
        this.Z = Z;
        this.o0 = o0;
    }
}

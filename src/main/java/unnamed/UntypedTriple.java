package unnamed;

/**
 * A holder whose fields are read through casts: for an upload, first is the URL, second the body and
 * third the API key; for a backend's encoding, first is the encoder config.
 */
public final class UntypedTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public UntypedTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

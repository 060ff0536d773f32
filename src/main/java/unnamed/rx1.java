package unnamed;

/** A media item, by its URI. */
public final class rx1 {
    public final String uri;

    public rx1(String uri) {
        this.uri = uri;
    }
}

package unnamed;

/** A media item, by its URI. */
public final class MediaItem {
    public final String uri;

    public MediaItem(String uri) {
        this.uri = uri;
    }
}

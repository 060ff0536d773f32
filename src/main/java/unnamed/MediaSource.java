package unnamed;

/** A media source of an item. */
public final class MediaSource {
    public final MediaItem item;

    public MediaSource(MediaItem item) {
        this.item = item;
    }
}

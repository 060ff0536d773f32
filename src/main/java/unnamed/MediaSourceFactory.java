package unnamed;

/** Makes the media source of an item. */
public interface MediaSourceFactory {
    MediaSource createMediaSource(MediaItem item);
}

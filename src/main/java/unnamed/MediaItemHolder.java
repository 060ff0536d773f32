package unnamed;

/** The media item a timeline window plays. */
public final class MediaItemHolder {
    public final String mediaId;

    public MediaItemHolder(String mediaId) {
        this.mediaId = mediaId;
    }
}

package unnamed;

/** The media a playback control is prepared with. */
public final class MediaSourceHolder {
}

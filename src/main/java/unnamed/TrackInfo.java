package unnamed;

/** What a group of tracks is, shared by its tracks. */
public final class TrackInfo {
}

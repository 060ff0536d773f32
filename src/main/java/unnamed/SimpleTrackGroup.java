package unnamed;

/** A group of tracks: length is how many. */
public final class SimpleTrackGroup {
    public final int length;

    public SimpleTrackGroup(int length) {
        this.length = length;
    }
}

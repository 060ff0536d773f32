package unnamed;

/** A group of tracks: a is how many. */
public final class SimpleTrackGroup {
    public final int a;

    public SimpleTrackGroup(int a) {
        this.a = a;
    }
}

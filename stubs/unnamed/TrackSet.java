// Stand-in for the media engine's current tracks: one entry per track group.
package unnamed;

public final class TrackSet {
    public final TrackGroupList groups;

    public TrackSet(TrackGroupList groups) {
        this.groups = groups;
    }
}

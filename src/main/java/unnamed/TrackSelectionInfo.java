/*
 * An immutable record tying a track number within a group, and the group's own index, to the
 * selection parameters and flags used for that track.
 */
package unnamed;

/** One track of a group, with its selection flags. */
public final class TrackSelectionInfo {
    public final int index;
    public final SimpleTrackGroup group;
    public final int track;
    public final SelectionParameters params;
    public final int flags;

    public TrackSelectionInfo(int index, SimpleTrackGroup group, int track, SelectionParameters params, int flags) {
        this.index = index;
        this.group = group;
        this.track = track;
        this.params = params;
        this.flags = flags;
    }
}

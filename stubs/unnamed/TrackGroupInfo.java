// Stand-in for the media engine's track group with each track's support and selection.
package unnamed;

public final class TrackGroupInfo {
    public final MediaTrackGroup trackGroup;
    public final int length;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    public TrackGroupInfo(MediaTrackGroup trackGroup, int[] trackSupport, boolean[] trackSelected) {
        this.trackGroup = trackGroup;
        this.length = trackGroup.formats.length;
        this.trackSupport = trackSupport;
        this.trackSelected = trackSelected;
    }
}

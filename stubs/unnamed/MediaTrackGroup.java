// Stand-in for the media engine's track group: its track type (1 audio, 3 text) and formats.
package unnamed;

public final class MediaTrackGroup {
    public final int type;
    public final TrackFormat[] formats;

    public MediaTrackGroup(int type, TrackFormat... formats) {
        this.type = type;
        this.formats = formats;
    }
}

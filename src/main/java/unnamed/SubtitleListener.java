package unnamed;

/** The player's listener: each event has a default that ignores it. */
public interface SubtitleListener {
    default void onTimelineChanged(Timeline timeline, int reason) {
    }

    default void onPlayerError(PlayerException error) {
    }

    default void onVideoSizeChanged(VideoDimensions size) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onCues(SubtitleCues cues) {
    }

    default void onTracks(TrackSet tracks) {
    }
}

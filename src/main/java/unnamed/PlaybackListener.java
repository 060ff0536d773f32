package unnamed;

/** Hears what a playback control does. */
public interface PlaybackListener {
}

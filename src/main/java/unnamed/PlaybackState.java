package unnamed;

/** Playback state: f is the speed; c refreshes what shows it. */
public final class PlaybackState {
    public float f = 1f;
    public int refreshes;

    public final void c(boolean force) {
        this.refreshes++;
    }
}

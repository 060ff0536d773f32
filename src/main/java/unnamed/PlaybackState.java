package unnamed;

/** Playback state: its speed; refresh updates what shows it. */
public final class PlaybackState {
    public float speed = 1f;
    public int refreshes;

    public final void refresh(boolean force) {
        this.refreshes++;
    }
}

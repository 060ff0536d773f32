package unnamed;

public final class PlaybackStateHolder {
    public final PlaybackState b = new PlaybackState();
}

/*
 * Owns one PlaybackState, created with it; the final field is never reassigned.
 */
package unnamed;

public final class PlaybackStateHolder {
    public final PlaybackState state = new PlaybackState();
}

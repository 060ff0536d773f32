/*
 * A checked exception carrying only a message, passed to SubtitleListener.onPlayerError.
 */
package unnamed;

public final class PlayerException extends Exception {
    public PlayerException(String message) {
        super(message);
    }
}

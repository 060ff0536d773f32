/*
 * A checked exception carrying a message and cause; create is a static shortcut for the
 * constructor.
 */
package unnamed;

/** Input that could not be parsed. */
public final class ParserException extends Exception {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException create(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}

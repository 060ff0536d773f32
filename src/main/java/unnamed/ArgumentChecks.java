/*
 * Always throws IllegalArgumentException with the message, so fail never returns normally.
 */
package unnamed;

public final class ArgumentChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

/*
 * Throws IllegalArgumentException with no message when the expression is false.
 */
package unnamed;

public final class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

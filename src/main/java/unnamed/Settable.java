/*
 * A final FutureBase subclass that adds no members of its own.
 */
package unnamed;

public final class Settable extends FutureBase {
}

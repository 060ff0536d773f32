/*
 * An empty marker type that RequestQueue keeps in order.
 */
package unnamed;

public final class Request {
}

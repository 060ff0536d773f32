/*
 * Makes a value on demand; each call to create answers one.
 */
package unnamed;

public interface ValueProvider {
    Object create();
}

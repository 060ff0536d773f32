/*
 * Holds a single Key, set once when the input is made.
 */
package unnamed;

public final class KeyInput {
    public final Key key;

    public KeyInput(Key key) {
        this.key = key;
    }
}

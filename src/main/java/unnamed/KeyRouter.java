/*
 * Holds a fixed controller and a replaceable pending object, initially null.
 */
package unnamed;

public final class KeyRouter {
    public final Controller controller;
    public Object pending;

    public KeyRouter(Controller controller) {
        this.controller = controller;
    }
}

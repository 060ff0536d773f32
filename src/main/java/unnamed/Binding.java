/*
 * Wraps a single Holder reference that is set once at construction.
 */
package unnamed;

public final class Binding {
    public final Holder holder;

    public Binding(Holder holder) {
        this.holder = holder;
    }
}

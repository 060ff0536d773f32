/*
 * Holds one untyped source object, fixed at construction, for callers to cast.
 */
package unnamed;

public final class StateSourceHolder {
    public final Object source;

    public StateSourceHolder(Object source) {
        this.source = source;
    }
}

/*
 * Holds one untyped implementation object, fixed at construction, for callers to cast.
 */
package unnamed;

public final class Provider {
    public final Object impl;

    public Provider(Object impl) {
        this.impl = impl;
    }
}

/*
 * Holds the owner given at construction, which cannot be replaced.
 */
package unnamed;

public final class Pairing {
    public final Owner owner;

    public Pairing(Owner owner) {
        this.owner = owner;
    }
}

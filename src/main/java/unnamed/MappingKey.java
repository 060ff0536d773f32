/*
 * Holds one name; keys compare by identity, as equals comes from Object.
 */
package unnamed;

public final class MappingKey {
    public final String name;

    public MappingKey(String name) {
        this.name = name;
    }
}

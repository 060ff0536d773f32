/*
 * Carries a single name string, set once at construction.
 */
package unnamed;

public final class Info {
    public final String name;

    public Info(String name) {
        this.name = name;
    }
}

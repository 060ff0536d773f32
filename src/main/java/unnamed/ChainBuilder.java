/*
 * Holds a Config, with its chain and options, that is set once at construction.
 */
package unnamed;

public final class ChainBuilder {
    public final Config config;

    public ChainBuilder(Config config) {
        this.config = config;
    }
}

package unnamed;

/** A chain and the options it is built with. */
public final class Config {
    public final Chain chain;
    public final Options options;

    public Config(Chain chain, Options options) {
        this.chain = chain;
        this.options = options;
    }
}

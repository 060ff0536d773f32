package unnamed;

/** A chain and the options it is built with. */
public final class Config {
    public final Chain d;
    public final Options g;

    public Config(Chain d, Options g) {
        this.d = d;
        this.g = g;
    }
}

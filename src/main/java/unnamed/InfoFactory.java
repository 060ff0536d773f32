package unnamed;

public final class InfoFactory {
    /** The info of a registered name. */
    public static Info create(Object name) {
        return new Info((String) name);
    }
}

package unnamed;

/** The media cache that players share, while one is open. */
public final class CacheHolder {
    public static MediaCache cache;
}

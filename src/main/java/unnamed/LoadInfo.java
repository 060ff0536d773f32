package unnamed;

/** What a load was. */
public final class LoadInfo {
}

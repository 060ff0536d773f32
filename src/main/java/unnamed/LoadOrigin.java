package unnamed;

/** Where a load came from. */
public final class LoadOrigin {
}

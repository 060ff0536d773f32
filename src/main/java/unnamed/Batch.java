package unnamed;

/** Events sent together. */
public final class Batch {
}

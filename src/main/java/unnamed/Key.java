package unnamed;

/** A key that moves focus. */
public final class Key {
}

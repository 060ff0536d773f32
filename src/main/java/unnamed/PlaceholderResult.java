package unnamed;

/** A result that carries no value. */
public final class PlaceholderResult {
}

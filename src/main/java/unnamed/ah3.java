package unnamed;

/** A value a player event carries. */
public final class ah3 {
}

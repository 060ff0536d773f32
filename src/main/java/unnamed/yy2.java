package unnamed;

/** A player event. */
public final class yy2 {
}

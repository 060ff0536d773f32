package unnamed;

/** A value an event carries. */
public final class zs0 {
}

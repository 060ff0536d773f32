package unnamed;

/** Waits for the result of a submitted key. */
public final class Callback {
}

package unnamed;

/** The state before anything was set. */
public final class DefaultState {
}

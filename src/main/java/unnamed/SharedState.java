package unnamed;

/** The state that every user of SharedSupplier shares. */
public final class SharedState {
}

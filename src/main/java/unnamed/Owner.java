package unnamed;

/** Keeps its items' saved state, and hears how their pairings end. */
public final class Owner {
    public final StateHolder store = new StateHolder();
    public final Tracker listener = new Tracker();
}

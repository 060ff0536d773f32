package unnamed;

/** Counters that an event adds to its state. */
public final class EventCounters {
    public final long g;
    public final long e;

    public EventCounters(long g, long e) {
        this.g = g;
        this.e = e;
    }
}

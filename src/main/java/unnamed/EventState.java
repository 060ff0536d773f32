package unnamed;

/** The state an event builds up. */
public final class EventState {
    public Object o;
    public long y;
    public long z;
    public Object w;
}

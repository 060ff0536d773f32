package unnamed;

/** Takes an event. */
public interface sq {
    void a(Object event);
}

package unnamed;

/** Takes an event. */
public interface EventConsumer {
    void a(Object event);
}

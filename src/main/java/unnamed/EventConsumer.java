package unnamed;

/** Takes an event. */
public interface EventConsumer {
    void accept(Object event);
}

package unnamed;

/** Takes a player event. */
public interface PlayerEventSink {
    void l(PlayerEvent event);
}

package unnamed;

/** Takes a player event. */
public interface PlayerEventSink {
    void onPlayerEvent(PlayerEvent event);
}

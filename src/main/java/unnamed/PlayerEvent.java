package unnamed;

/** A player event. */
public final class PlayerEvent {
}

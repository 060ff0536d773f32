package unnamed;

/** The media structure a player plays: windows and the periods in them. */
public abstract class Timeline {
}

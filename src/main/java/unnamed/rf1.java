package unnamed;

/** Takes a player event. */
public interface rf1 {
    void l(yy2 event);
}

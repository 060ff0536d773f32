package unnamed;

/** Gives its current state. */
public interface sd0 {
    td0 f();
}

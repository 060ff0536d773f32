package unnamed;

/** Gives its current state. */
public interface StateSource {
    SourceState getState();
}

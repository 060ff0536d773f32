package unnamed;

/** A state a source gives. */
public final class SourceState {
}

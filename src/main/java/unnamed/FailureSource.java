package unnamed;

/** What a wrapped failure came from. */
public interface FailureSource {
}

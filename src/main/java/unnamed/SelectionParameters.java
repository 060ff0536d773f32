package unnamed;

/** The parameters tracks are selected with. */
public final class SelectionParameters {
}

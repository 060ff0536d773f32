package unnamed;

/** A task a scheduler holds until it runs or is cancelled. */
public final class Pending {
}

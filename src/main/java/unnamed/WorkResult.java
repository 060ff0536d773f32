package unnamed;

/** How a piece of work ended. */
public abstract class WorkResult {
}

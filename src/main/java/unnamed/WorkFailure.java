/*
 * A work result meaning the work failed, carrying no data.
 */
package unnamed;

public final class WorkFailure extends WorkResult {
}

/*
 * A work result meaning success, carrying the given output data.
 */
package unnamed;

public final class WorkSuccess extends WorkResult {
    public final WorkData outputData;

    public WorkSuccess(WorkData outputData) {
        this.outputData = outputData;
    }
}

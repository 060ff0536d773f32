// Stand-in for androidx.work's WorkerParameters: the input data of a work request.
package androidx.work;

import unnamed.WorkData;

public final class WorkerParameters {
    public final WorkData mInputData;

    public WorkerParameters(WorkData inputData) {
        this.mInputData = inputData;
    }
}

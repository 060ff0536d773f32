// Stand-in for androidx.work's Worker: the work host constructs it and calls doWork on a background thread.
package androidx.work;

import android.content.Context;

import unnamed.WorkResult;

public abstract class Worker {
    public final Context mAppContext;
    public final WorkerParameters mWorkerParams;

    public Worker(Context context, WorkerParameters parameters) {
        this.mAppContext = context;
        this.mWorkerParams = parameters;
    }

    public abstract WorkResult doWork();
}

package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class qx4 {
    public static Executor a() {
        return MoreExecutors.directExecutor();
    }
}

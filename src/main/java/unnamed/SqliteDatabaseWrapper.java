package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SqliteDatabaseWrapper {
    /** SQLiteDatabase.getThreadSession made accessible, looked up once; null where it can't be. */
    public static final Lazy threadSessionMethod = LazyKt.lazy(new SwitchingSupplier(12)::create);
}

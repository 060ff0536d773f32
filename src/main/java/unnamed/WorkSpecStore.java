package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** The work specs of the work database. */
public final class WorkSpecStore {
    public final SQLiteDatabase db;

    public WorkSpecStore(SQLiteDatabase db) {
        this.db = db;
    }
}

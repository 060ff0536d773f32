/*
 * Runs a Query's SQL with its one argument bound to the placeholder and collects column zero as
 * strings, in row order.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class RoomQueries {
    /** The first column of each row the query gives, in order. */
    public static List<String> query(SQLiteDatabase db, boolean readOnly, boolean copy, Query query) {
        List<String> values = new ArrayList<>();
        // Try-with-resources closes the cursor even when reading a row throws.
        try (Cursor cursor = db.rawQuery(query.sql, new String[] {query.argument})) {
            while (cursor.moveToNext()) {
                // A NULL column value is added as null.
                values.add(cursor.getString(0));
            }
        }
        return values;
    }
}

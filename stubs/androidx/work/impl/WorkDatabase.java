// Stand-in for androidx.work's WorkDatabase: a plain SQLite database built from the schema that ships
// with the main code (work_schema.sql).
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import unnamed.WorkSpecStore;

/**
 * Unlike the library's Room-generated database, this stub opens plain SQLite and runs the schema
 * file itself.
 */
public final class WorkDatabase {
    public final SQLiteDatabase db;

    public WorkDatabase(Context context) throws IOException {
        this.db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("androidx.work.workdb"), null);
        try (InputStream schema = WorkDatabase.class.getResourceAsStream("/work_schema.sql")) {
            for (String statement : new String(schema.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
                if (!statement.isBlank()) {
                    this.db.execSQL(statement);
                }
            }
        }
    }

    public final WorkSpecStore workSpecDao() {
        return new WorkSpecStore(this.db);
    }
}

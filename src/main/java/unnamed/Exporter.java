package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;

/**
 * Does the files channel's work on its executor and answers through the main handler. handler,
 * context and executor are read through casts.
 */
public final class Exporter {
    public final Object handler;
    public final Object context;
    public final Object executor;

    public Exporter(Object handler, Object context, Object executor) {
        this.handler = handler;
        this.context = context;
        this.executor = executor;
    }

    /** Copies the file at path into the directory as id.extension; answers the copy's path. */
    public final String export(String path, String directory, String id, String extension) throws IOException {
        File target = new File(directory, id + "." + extension);
        target.getParentFile().mkdirs();
        Files.copy(new File(path).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return target.getPath();
    }

    /** The document's name, size in bytes and type. */
    public final HashMap<String, Object> inspect(Uri uri) throws IOException {
        ContentResolver resolver = ((Context) this.context).getContentResolver();
        HashMap<String, Object> info = new HashMap<>();
        try (InputStream input = resolver.openInputStream(uri)) {
            info.put("size", input.transferTo(OutputStream.nullOutputStream()));
        }
        String name = uri.getLastPathSegment();
        // A provider names its document; a file: URI has none and keeps its last segment.
        try (Cursor cursor = resolver.query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
        }
        info.put("name", name);
        info.put("type", resolver.getType(uri));
        return info;
    }
}

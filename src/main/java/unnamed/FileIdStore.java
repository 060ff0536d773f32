/*
 * Wraps the file in a nested Store at construction. Callers reach the file through
 * store.getFile(), and neither class reads or writes it.
 */
package unnamed;

import java.io.File;

/** The installation id kept in a file (store). */
public final class FileIdStore {
    public final Store store;

    public FileIdStore(File file) {
        this.store = new Store(file);
    }

    public static final class Store {
        public final File file;

        public Store(File file) {
            this.file = file;
        }

        public final File getFile() {
            return this.file;
        }
    }
}

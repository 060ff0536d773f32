package unnamed;

import java.io.File;

/** The installation id kept in a file (c). */
public final class FileIdStore extends IdStore {
    public final Store c;

    public FileIdStore(File file) {
        this.c = new Store(file);
    }

    public static final class Store {
        public final File file;

        public Store(File file) {
            this.file = file;
        }

        public final File D() {
            return this.file;
        }
    }
}

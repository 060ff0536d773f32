/*
 * Reads a whole file into a FileResult through ReadUtil and can be read only until close is
 * called. After close, readFile throws IllegalStateException. If opening fails but the file
 * exists, it tries once more. If the file is missing, it returns a fallback result.
 */
package unnamed

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileSource(
    private val file: File,
) : Closeable {
    private val closed = AtomicBoolean(false)

    open suspend fun readFile(): FileResult {
        check(!closed.get()) { "This scope has already been closed." }

        try {
            val primary = FileInputStream(file)
            // use closes the stream even when readAll throws.
            val direct = primary.use {
                ReadUtil.readAll(it)
            }

            return direct
        } catch (e: FileNotFoundException) {
            // A second FileNotFoundException here is not caught and reaches the caller.
            if (file.exists()) {
                val fallback = FileInputStream(file)
                val fallbackResult = fallback.use {
                    ReadUtil.readAll(it)
                }

                return fallbackResult
            }

            return FileResult(
                fallback = true,
            )
        }
    }

    /**
     * Closing only sets the flag, so calling it again does nothing more.
     */
    final override fun close() {
        closed.set(true)
    }
}

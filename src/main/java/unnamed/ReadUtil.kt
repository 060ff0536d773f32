/*
 * Reads a stream to its end into a FileResult's bytes, leaving the stream open.
 */
package unnamed

import java.io.InputStream

object ReadUtil {
    fun readAll(input: InputStream): FileResult = FileResult(bytes = input.readBytes())
}

/*
 * Shares one Json instance that ignores unknown keys when decoding.
 */
package unnamed

import kotlinx.serialization.json.Json

object JsonHolder {
    val json = Json { ignoreUnknownKeys = true }
}

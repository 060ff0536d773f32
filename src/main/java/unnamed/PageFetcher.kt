package unnamed

import android.content.Context
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

object PageFetcher {
    @JvmStatic
    fun instance() = this

    /**
     * Downloads the page and keeps it in the app's files under its name, with its metadata JSON
     * beside it. True when the page answered 200 and was kept; the scraper, if given, picks what
     * of the page is kept.
     */
    fun fetch(context: Context, entry: PageEntry, metaJson: String?, scraper: ((ByteArray) -> ByteArray)?, host: PageLoaderHost): Boolean {
        val connection = URL(entry.url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                return false
            }
            val body = connection.inputStream.use { it.readBytes() }
            val dir = File(context.filesDir, "pages").apply { mkdirs() }
            File(dir, entry.name).writeBytes(scraper?.invoke(body) ?: body)
            if (metaJson != null) {
                File(dir, entry.name + ".meta.json").writeText(metaJson)
            }
            return true
        } finally {
            connection.disconnect()
        }
    }
}

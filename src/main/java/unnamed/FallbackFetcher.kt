package unnamed

import android.content.Context

/** A page fetch that a fetch strategy runs; the callback, if given, hears whether it worked. */
class FallbackFetcher(
    private val context: Context,
    private val entry: PageEntry,
    private val metaJson: String?,
    private val callback: ((Boolean) -> Unit)?,
    private val host: PageLoaderHost,
) : Runnable {
    override fun run() {
        val fetched = try {
            PageFetcher.fetch(context, entry, metaJson, null, host)
        } catch (e: Exception) {
            false
        }
        callback?.invoke(fetched)
    }
}

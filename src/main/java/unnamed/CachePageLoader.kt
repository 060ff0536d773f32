/*
 * Turns two JSON arrays from the load input, one of page entries and one of optional page
 * metadata, into one boolean per page telling whether it loaded. Pages and metadata pair up by
 * index. Each page's URL is checked first. A valid page is then fetched directly by PageFetcher,
 * or, when a fetch strategy is set, run through a FallbackFetcher and passed to the worker in the
 * enqueued state. If either array fails to decode, the whole call returns an empty list.
 */
package unnamed

import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

class CachePageLoader(
    private val owner: PageLoaderHost,
    private val input: LoadInput,
) {
    suspend fun load(): List<Boolean> {
        // The arguments must be a list of at least two strings: the pages JSON first, then the
        // metadata JSON.
        val args = input.arguments as List<String>
        val pagesJson = args[0]
        val metaJson = args[1]

        // A pages array that does not decode yields an empty result, not a list of false values.
        val pages: List<PageEntry> = try {
            JsonHolder.json.decodeFromString(
                ListSerializer(PageEntry.serializer()),
                pagesJson,
            )
        } catch (e: Exception) {
            e.message
            return emptyList()
        }

        // Entries may be JSON null, so a page can have no metadata while later pages still do.
        val metaMap: List<PageMeta?> = try {
            JsonHolder.json.decodeFromString(
                ListSerializer(PageMeta.serializer().nullable),
                metaJson,
            )
        } catch (e: Exception) {
            e.message
            return emptyList()
        }

        val results = ArrayList<Boolean>()

        pages.forEachIndexed { index, page ->
            // A failure while encoding the metadata aborts the whole batch
            val metaAsJson = try {
                // getOrNull lets the metadata list be shorter than the pages list: with 3 pages
                // and 2 metadata entries, the third page gets a null metaAsJson.
                val meta = metaMap.getOrNull(index)
                meta?.let {
                    JsonHolder.json.encodeToString(PageMeta.serializer(), it)
                }
            } catch (e: Exception) {
                e.message
                return emptyList()
            }

            try {
                val uri = page.url

                // The URL must both parse and percent-decode; for example "%zz" makes decode throw
                // IllegalArgumentException, giving false.
                val urlValid = try {
                    URL(uri)
                    URLDecoder.decode(uri, "UTF-8")
                    true
                } catch (e: MalformedURLException) {
                    false
                } catch (e: IllegalArgumentException) {
                    false
                }

                if (!urlValid) {
                    page.name

                    // Adding false here keeps results aligned index for index with pages.
                    results.add(false)
                } else {
                    val applicationContext = owner.applicationContext

                    val strategy = PageLoaderHost.fetchStrategy

                    // With no strategy, the page's result is whatever the direct fetch returns.
                    val success = if (strategy == null) {
                        PageFetcher.fetch(
                            context = applicationContext,
                            entry = page,
                            metaJson = metaAsJson,
                            scraper = null,
                            host = owner,
                        )
                    } else {
                        strategy.execute(
                            FallbackFetcher(
                                context = applicationContext,
                                entry = page,
                                metaJson = metaAsJson,
                                callback = null,
                                host = owner,
                            )
                        )

                        val enqueued = WorkState.enqueued
                        val prefs = PrefsProvider.prefs(applicationContext)

                        val worker = WorkTypes.worker

                        worker.run(
                            entry = page,
                            state = enqueued,
                            prefs = prefs,
                            runner = null,
                            manager = null,
                            mediaStore = null,
                            pageLoader = null,
                            tokenStore = null,
                            sanitizer = null,
                            context = applicationContext,
                        )

                        // In this branch the page counts as loaded whenever execute and the worker
                        // run finish without throwing.
                        true
                    }

                    results.add(success)
                }
            } catch (e: Exception) {
                // A page that fails to load is recorded as not loaded
                page.name
                e.message
                // Any other failure marks only this page as false and moves on to the next page.
                results.add(false)
            }
        }

        return results
    }
}

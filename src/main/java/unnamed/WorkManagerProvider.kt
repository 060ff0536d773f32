package unnamed

import android.content.Context
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.Executors

/**
 * Gives the work manager of the app's context. Its work is kept as page work states in the
 * preferences, under each tag.
 */
class WorkManagerProvider(val context: Context) {
    class WorkManager(private val context: Context) {
        /** Enqueues the work of each tag not yet enqueued, or of every tag when forced; answers those tags. */
        fun enqueue(tags: Set<String>, force: Boolean): SuspendFutureImpl<List<String>> {
            val done = SettableFuture.create<List<String>>()
            executor.execute {
                try {
                    val prefs = PrefsProvider.prefs(context)
                    val enqueued = tags.filter { force || !prefs.contains(it) }
                    for (tag in enqueued) {
                        WorkTypes.worker.run(PageEntry(tag, tag), WorkState.enqueued, prefs, null, null, null, null, null, null, context)
                    }
                    done.set(enqueued)
                } catch (e: Exception) {
                    done.setException(e)
                }
            }
            return SuspendFutureImpl(done)
        }
    }

    companion object {
        val executor = Executors.newSingleThreadExecutor()

        fun workManager(store: WorkManagerProvider) = WorkManager(store.context)
    }
}

package unnamed

import android.content.Context
import android.database.DatabaseUtils
import androidx.work.impl.WorkDatabase
import com.google.common.util.concurrent.SettableFuture
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Gives the work manager of the app's context. Its work is kept in the work database: a work spec
 * and its tag row for each work enqueued.
 */
class WorkManagerProvider(val context: Context) {
    class WorkManager(private val context: Context) {
        /** Enqueues the work of each tag not yet enqueued, or of every tag when forced; answers those tags. */
        fun enqueue(tags: Set<String>, force: Boolean): SuspendFutureImpl<List<String>> {
            val done = SettableFuture.create<List<String>>()
            executor.execute {
                try {
                    WorkDatabase(context).db.use { db ->
                        val state = WorkState.enqueued.ordinal.toString()
                        val enqueued = tags.filter {
                            force || DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM WorkTag JOIN WorkSpec ON id = work_spec_id WHERE tag = ? AND state = ?", arrayOf(it, state)) == 0L
                        }
                        for (tag in enqueued) {
                            val id = UUID.randomUUID().toString()
                            db.execSQL("INSERT INTO WorkSpec (id, state, worker_class_name) VALUES (?, ?, ?)", arrayOf(id, state, WorkTypes.worker.javaClass.name))
                            db.execSQL("INSERT INTO WorkTag (tag, work_spec_id) VALUES (?, ?)", arrayOf(tag, id))
                        }
                        done.set(enqueued)
                    }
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

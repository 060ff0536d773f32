package unnamed

import android.content.Context
import android.content.SharedPreferences

object WorkTypes {
    val worker = PageWorker()

    /** Records the work state of a page in the preferences, under its URL. */
    class PageWorker {
        fun run(
            entry: PageEntry,
            state: WorkState,
            prefs: SharedPreferences,
            runner: Any?,
            manager: Any?,
            mediaStore: Any?,
            pageLoader: Any?,
            tokenStore: Any?,
            sanitizer: Any?,
            context: Context,
        ) {
            prefs.edit().putString(entry.url, JsonHolder.json.encodeToString(WorkState.serializer(), state)).commit()
        }
    }
}

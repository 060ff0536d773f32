package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * Serves the pages channel: "load" runs CachePageLoader off the main thread and replies with its
 * flags on the main thread.
 */
class PageLoaderHost(val applicationContext: Context) : MethodCallHandler {
    override fun onMethodCall(call: LoadInput, result: MethodResult) {
        val reply = result as ResultReply
        if (call.method != "load") {
            reply.notImplemented()
            return
        }
        val main = Handler(Looper.getMainLooper())
        loads.execute {
            suspend { CachePageLoader(this, call).load() }.startCoroutine(Continuation(EmptyCoroutineContext) { flags ->
                main.post { flags.fold({ reply.success(it) }, { reply.error("load_failed", it.toString(), null) }) }
            })
        }
    }

    companion object {
        /** Runs page fetches when set; without one the loader fetches itself. */
        var fetchStrategy: Executor? = null
        val loads: Executor = Executors.newSingleThreadExecutor()
    }
}

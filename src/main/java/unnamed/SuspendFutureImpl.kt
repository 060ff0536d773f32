/*
 * Bridges a Guava ListenableFuture to a suspending await by resuming the coroutine from a listener
 * on the future.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/** An operation's future that a coroutine can wait on. */
class SuspendFutureImpl<T>(val future: ListenableFuture<T>) {
    /**
     * With the direct executor, the listener runs on the thread that completes the future, or at
     * once if it is already done.
     */
    suspend fun await(): T = suspendCoroutine { continuation ->
        future.addListener({
            try {
                continuation.resume(future.get())
            } catch (e: ExecutionException) {
                // Unwraps ExecutionException so the caller sees the operation's own exception.
                continuation.resumeWithException(e.cause ?: e)
            }
        }, MoreExecutors.directExecutor())
    }
}

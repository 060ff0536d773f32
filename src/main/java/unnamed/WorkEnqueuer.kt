/*
 * Enqueues the tagged work through the provider's work manager, then suspends until the returned
 * operation completes and returns its result.
 */
package unnamed

class WorkEnqueuer(
    private val store: WorkManagerProvider,
    private val force: Boolean,
    private val tags: LinkedHashSet<String>,
) {
    suspend fun enqueue(): Any? {
        val workManager = WorkManagerProvider.workManager(store)
        val operation = workManager.enqueue(
            tags,
            force,
        )

        // The cast throws ClassCastException if enqueue returns another operation type.
        val future = operation as SuspendFutureImpl

        return future.await()
    }
}

package unnamed

import kotlinx.serialization.Serializable

@Serializable
enum class BaseDirectory { applicationDocuments, temporary, applicationSupport, applicationLibrary, root }

@Serializable
enum class TaskStatus { enqueued, running, complete, notFound, failed, canceled, waitingToRetry, paused }

/** A value the app keeps under a key. */
@Serializable
data class StoredEntry(val key: String = "", val value: String = "")

/** A task the app runs, with its status. */
@Serializable
data class TaskEntry(val taskId: String = "", val status: TaskStatus = TaskStatus.enqueued)

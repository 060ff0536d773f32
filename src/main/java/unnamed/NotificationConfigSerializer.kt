/*
 * Describes the NotificationConfig layout for kotlinx serialization. It has five notification
 * slots sharing one nested descriptor, then two flags and a group id.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/** NotificationConfig's serializer, by its descriptor. */
class NotificationConfigSerializer {
    fun getDescriptor(): SerialDescriptor = descriptor

    companion object {
        @JvmField
        val INSTANCE = NotificationConfigSerializer()

        val descriptor = buildClassSerialDescriptor("NotificationConfig") {
            // All five slots share one TaskNotification descriptor that has no elements of its
            // own.
            val notification = buildClassSerialDescriptor("TaskNotification")
            for (name in listOf("running", "complete", "error", "paused", "other")) {
                element(name, notification)
            }
            // Element order sets the indices: the slots take 0 to 4, these three take 5 to 7.
            element("progressBar", Boolean.serializer().descriptor)
            element("tapOpensFile", Boolean.serializer().descriptor)
            element("groupNotificationId", String.serializer().descriptor)
        }
    }
}

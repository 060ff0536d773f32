package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/** NotificationConfig's serializer: d() is its descriptor. */
class NotificationConfigSerializer {
    fun d(): SerialDescriptor = descriptor

    companion object {
        @JvmField
        val a = NotificationConfigSerializer()

        val descriptor = buildClassSerialDescriptor("NotificationConfig") {
            val notification = buildClassSerialDescriptor("TaskNotification")
            for (name in listOf("running", "complete", "error", "paused", "other")) {
                element(name, notification)
            }
            element("progressBar", Boolean.serializer().descriptor)
            element("tapOpensFile", Boolean.serializer().descriptor)
            element("groupNotificationId", String.serializer().descriptor)
        }
    }
}

/*
 * Holds per-state task notifications and display options, built by a serialization constructor
 * that takes a presence bitmask from the deserializer. Construction fails unless all eight field
 * bits are set; the values are then stored as given, and toString formats them through
 * StringTemplates.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class NotificationConfig {
    public static final NotificationConfigCompanion Companion = new NotificationConfigCompanion();
    public final TaskNotification running;
    public final TaskNotification complete;
    public final TaskNotification error;
    public final TaskNotification paused;
    public final TaskNotification other;
    public final boolean progressBar;
    public final boolean tapOpensFile;
    public final String groupNotificationId;

    public NotificationConfig(int seen, TaskNotification running, TaskNotification complete, TaskNotification error, TaskNotification paused, TaskNotification other,
            boolean progressBar, boolean tapOpensFile, String groupNotificationId) {
        // All eight fields must have been present when deserializing.
        if (255 != (seen & 0xff)) {
            // Only the low 8 bits are checked; e.g. seen 0xFB fails and the helper is given both
            // masks and the descriptor, while 0x1FF passes.
            PluginExceptionsKt.throwMissingFieldException(seen, 255, NotificationConfigSerializer.INSTANCE.getDescriptor());
            // If the helper ever returned, throw null would raise a NullPointerException, so no
            // object is built with missing fields.
            throw null;
        }
        this.running = running;
        this.complete = complete;
        this.error = error;
        this.paused = paused;
        this.other = other;
        this.progressBar = progressBar;
        this.tapOpensFile = tapOpensFile;
        this.groupNotificationId = groupNotificationId;
    }

    @Override
    public final String toString() {
        return StringTemplates.finish(new StringBuilder("NotificationConfig(running=").append(running).append(", complete=").append(complete)
                .append(", error=").append(error).append(", paused=").append(paused).append(", progressBar=").append(progressBar)
                .append(", tapOpensFile=").append(tapOpensFile).append(", groupNotificationId="), groupNotificationId, ")");
    }
}

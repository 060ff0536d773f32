package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's notification channel, built in three steps so that callers on API 26+ alone touch the
 * channel classes.
 */
public final class NotificationChannelHelper {
    public static final String CHANNEL_ID = "syvarix";
    public static NotificationChannel pending;

    public static void prepareChannel() {
        pending = new NotificationChannel(CHANNEL_ID, "Syvarix", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createChannel() {
        NotificationChannel channel = pending;
        pending = null;
        return channel;
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setDescription("Syvarix notifications");
        channel.setShowBadge(true);
    }
}

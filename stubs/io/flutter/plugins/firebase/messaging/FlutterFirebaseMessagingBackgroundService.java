// Stand-in for the push plug-in's background service (not rebuilt): enqueueMessageProcessing starts it for a message, marking
// whether the start was asked with high priority.
package io.flutter.plugins.firebase.messaging;

import android.content.Context;
import android.content.Intent;

public final class FlutterFirebaseMessagingBackgroundService {
    public static void enqueueMessageProcessing(Context context, Intent intent, boolean highPriority) {
        context.startService(intent.putExtra("highPriority", highPriority));
    }
}

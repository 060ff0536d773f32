// Stand-in for the push plug-in's receiver (not rebuilt): its map of the messages it was given.
package io.flutter.plugins.firebase.messaging;

import java.util.HashMap;

public final class FlutterFirebaseMessagingReceiver {
    public static final HashMap notifications = new HashMap();
}

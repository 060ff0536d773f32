// Stand-in for the push message service (not rebuilt): handleIntent handles an incoming intent; it keeps them in order.
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class FirebaseMessagingService {
    public final List<Intent> handled = new ArrayList<>();

    public void handleIntent(Intent intent) {
        this.handled.add(intent);
    }
}

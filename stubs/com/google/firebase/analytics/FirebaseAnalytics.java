// Stand-in for the analytics service (not rebuilt): holds the engine that runs its actions.
package com.google.firebase.analytics;

import unnamed.AnalyticsEngine;

public final class FirebaseAnalytics {
    public final AnalyticsEngine engine = new AnalyticsEngine();
}

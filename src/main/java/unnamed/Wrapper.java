/*
 * Keeps the FirebaseAnalytics instance it was built with in a field.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class Wrapper {
    public final FirebaseAnalytics analytics;

    public Wrapper(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }
}

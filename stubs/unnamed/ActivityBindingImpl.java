// Stand-in for the UI engine's activity binding: the activity that hosts the engine.
package unnamed;

import android.app.Activity;

public final class ActivityBindingImpl implements ActivityBinding {
    public final Activity activity;

    public ActivityBindingImpl(Activity activity) {
        this.activity = activity;
    }
}

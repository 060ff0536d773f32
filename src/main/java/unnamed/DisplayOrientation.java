package unnamed;

import android.view.OrientationEventListener;

import java.util.HashMap;
import java.util.Map;

/** The display orientation: its listener, the callbacks by their executor and the last rotation. */
public final class DisplayOrientation {
    public final Object lock = new Object();
    public final OrientationEventListener listener;
    public final Map<Object, Object> callbacks = new HashMap<>();
    public int lastRotation;

    public DisplayOrientation(OrientationEventListener listener) {
        this.listener = listener;
    }
}

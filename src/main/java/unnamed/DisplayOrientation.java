package unnamed;

import android.view.OrientationEventListener;

import java.util.HashMap;
import java.util.Map;

/** The display orientation: its listener (b), the callbacks by their executor (c) and the last rotation (d). */
public final class DisplayOrientation {
    public final Object a = new Object();
    public final OrientationEventListener b;
    public final Map<Object, Object> c = new HashMap<>();
    public int d;

    public DisplayOrientation(OrientationEventListener b) {
        this.b = b;
    }
}

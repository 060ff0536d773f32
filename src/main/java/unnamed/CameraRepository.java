package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The cameras in use and those still releasing, under lock. deinitFuture is the future of the
 * release of them all, which deinitCompleter completes.
 */
public final class CameraRepository {
    public final Object lock = new Object();
    public final Map<Object, Camera> cameras = new LinkedHashMap<>();
    public final Set<Camera> releasing = new HashSet<>();
    public ListenableFuture deinitFuture;
    public Completer deinitCompleter;
}

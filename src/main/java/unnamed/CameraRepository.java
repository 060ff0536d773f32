package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The cameras in use (b) and those still releasing (c), under lock a. d is the future of the
 * release of them all, which completer e completes.
 */
public final class CameraRepository {
    public final Object a = new Object();
    public final Map<Object, Camera> b = new LinkedHashMap<>();
    public final Set<Camera> c = new HashSet<>();
    public ListenableFuture d;
    public Completer e;
}

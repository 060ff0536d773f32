package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Saved state, by id. */
public final class StateHolder {
    public final Map<Object, Object> map = new HashMap<>();
}

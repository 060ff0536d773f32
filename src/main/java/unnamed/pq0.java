package unnamed;

import java.util.Collections;
import java.util.List;

public final class pq0 {
    public static final List X = Collections.emptyList();
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Where stamped buffers go. */
public final class t51 {
    public final List<zd2> L = new ArrayList<>();
}

/*
 * Collects string ids in insertion order in a mutable list; duplicates are allowed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Builder {
    public final List<String> ids = new ArrayList<>();
}

/*
 * Returns a read-only view of the builder, so later additions still show.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class IndexSets {
    public static Set<Integer> build(IndexSetBuilder builder) {
        return Collections.unmodifiableSet(builder);
    }
}

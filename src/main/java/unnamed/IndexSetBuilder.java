/*
 * An insertion-ordered set of integer indices, presized by the given capacity.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class IndexSetBuilder extends LinkedHashSet<Integer> {
    public IndexSetBuilder(int capacity) {
        super(capacity);
    }
}

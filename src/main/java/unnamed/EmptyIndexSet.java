/*
 * A shared, immutable empty set of integers; adding to it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyIndexSet {
    public static final Set<Integer> INSTANCE = Collections.emptySet();
}

/*
 * Copies any collection into a new mutable ArrayList, keeping its iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    public static List toList(Collection collection) {
        return new ArrayList(collection);
    }
}

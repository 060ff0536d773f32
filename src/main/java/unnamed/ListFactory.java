/*
 * Returns a read-only view; changes to the given list still show.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListFactory {
    public static List fromList(List list) {
        return Collections.unmodifiableList(list);
    }
}

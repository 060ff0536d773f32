/*
 * An ArrayList of objects whose getSize reports its current size.
 */
package unnamed;

import java.util.ArrayList;

public final class MutableListBuilder extends ArrayList<Object> {
    public final int getSize() {
        return size();
    }
}

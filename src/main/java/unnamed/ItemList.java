package unnamed;

import java.util.ArrayList;

/** The nodes a source gives. */
public final class ItemList extends ArrayList<Node> {
}

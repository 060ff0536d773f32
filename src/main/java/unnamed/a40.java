package unnamed;

import java.util.Collection;

public final class a40 {
    /** The collection's size, or the default for other iterables. */
    public static int h(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}

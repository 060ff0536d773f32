package unnamed;

public final class ListCapacity {
    /** Grows by half plus one, or to the next power of two that holds minCapacity, capped at MAX_VALUE. */
    public static int expand(int oldCapacity, int minCapacity) {
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}

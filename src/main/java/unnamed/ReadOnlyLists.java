/*
 * Wraps an array as a ReadOnlyList over its first size elements, without copying it.
 */
package unnamed;

public final class ReadOnlyLists {
    public static ReadOnlyList fromArray(Object[] array, int size) {
        return new ReadOnlyList(array, size);
    }
}

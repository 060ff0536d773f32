package unnamed;

import java.util.AbstractList;

/** A list over the first size elements of an array; it cannot be changed. */
public final class ReadOnlyList extends AbstractList<Object> {
    public final Object[] array;
    public final int size;

    public ReadOnlyList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index >= this.size) {
            throw new IndexOutOfBoundsException(index + " of " + this.size);
        }
        return this.array[index];
    }

    @Override
    public int size() {
        return this.size;
    }
}

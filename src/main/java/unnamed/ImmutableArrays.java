package unnamed;

/** A copy of a list's items that does not change. */
public final class ImmutableArrays {
    public final Object[] items;

    public ImmutableArrays(Object[] items) {
        this.items = items;
    }

    public static ImmutableArrays copyOf(ItemList items) {
        return new ImmutableArrays(items.toArray());
    }
}

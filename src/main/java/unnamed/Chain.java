package unnamed;

/** A chain of nodes from its source's items; it links at most the bound number of them. */
public final class Chain {
    public Object items;
    public Object head;
    public Object tail;
    public Object cached;
    public Object source;
    public int bound;

    /** The first node of the items linked in order, up to the options' limit; the head when there are none. */
    public static Node create(Options options, ImmutableArrays items, Node head, PeriodHolder source) {
        int count = Math.min(options.getLimit(), items.items.length);
        for (int i = count - 1; i > 0; i--) {
            ((Node) items.items[i - 1]).next = (Node) items.items[i];
        }
        return count > 0 ? (Node) items.items[0] : head;
    }

    public final void bind(int limit) {
        this.bound = Math.min(limit, ((ImmutableArrays) this.items).items.length);
    }
}

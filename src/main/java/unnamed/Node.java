package unnamed;

/** One item of a chain, linked to the one after it. */
public final class Node {
    public final Object value;
    public Node next;

    public Node(Object value) {
        this.value = value;
    }
}

package unnamed;

/** A registration under a name. */
public final class Entry {
    public final Object info;

    public Entry(Object info) {
        this.info = info;
    }
}

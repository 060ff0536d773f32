package unnamed;

/** A media source of an item. */
public final class sn0 {
    public final rx1 item;

    public sn0(rx1 item) {
        this.item = item;
    }
}

package unnamed;

/** An edited item: its id and the state it saved, if any. */
public final class Item {
    public final int id;
    public final StateHolder holder;

    public Item(int id, StateHolder holder) {
        this.id = id;
        this.holder = holder;
    }

    public final int getId() {
        return this.id;
    }

    public final StateHolder getHolder() {
        return this.holder;
    }
}

package unnamed;

public final class mi1 {
    public final eo2 items = new eo2();

    public final void c(Object item) {
        this.items.add(item);
    }

    public final eo2 g() {
        return this.items;
    }
}

package unnamed;

/** An editing session: dirty once saved state was stored; refreshing shows the current values. */
public final class Session {
    public final Owner owner = new Owner();
    public boolean dirty;
    public int refreshes;

    public final void refresh() {
        this.refreshes++;
    }
}

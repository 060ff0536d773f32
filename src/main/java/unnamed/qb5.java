package unnamed;

/** An accessibility action, by its id. */
public final class qb5 {
    public final int id;

    public qb5(int id) {
        this.id = id;
    }
}

package unnamed;

/** Gives the items of a chain. */
public interface Source {
    ItemList load();
}

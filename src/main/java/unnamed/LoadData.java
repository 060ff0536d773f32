/*
 * Holds one loaded value of any type, fixed at construction.
 */
package unnamed;

/** Loaded data. */
public final class LoadData {
    public final Object value;

    public LoadData(Object value) {
        this.value = value;
    }
}

/*
 * Holds one integer limit, fixed at construction, read through getLimit.
 */
package unnamed;

public final class Options {
    public final int limit;

    public Options(int limit) {
        this.limit = limit;
    }

    public final int getLimit() {
        return this.limit;
    }
}

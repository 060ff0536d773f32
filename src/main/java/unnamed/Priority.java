/*
 * Wraps one immutable int level; nothing here bounds its range.
 */
package unnamed;

/** A priority level. */
public final class Priority {
    public final int level;

    public Priority(int level) {
        this.level = level;
    }
}

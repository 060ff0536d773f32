package unnamed;

/** A priority level. */
public final class r40 {
    public final int level;

    public r40(int level) {
        this.level = level;
    }
}

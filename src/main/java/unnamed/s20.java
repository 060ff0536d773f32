package unnamed;

/** A view class, by its name. */
public final class s20 {
    public final String className;

    public s20(String className) {
        this.className = className;
    }
}

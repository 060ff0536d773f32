package unnamed;

/** A view class, by its name. */
public final class ViewClassName {
    public final String className;

    public ViewClassName(String className) {
        this.className = className;
    }
}

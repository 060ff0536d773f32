/*
 * Creates empty builders; build trims a builder's storage and returns the same object.
 */
package unnamed;

public final class ListBuilders {
    public static MutableListBuilder create() {
        return new MutableListBuilder();
    }

    public static MutableListBuilder build(MutableListBuilder builder) {
        builder.trimToSize();
        return builder;
    }
}

/*
 * Adds the id to the given builder's ids collection, mutating the builder.
 */
package unnamed;

public final class Tags {
    public static void add(Builder builder, String id) {
        builder.ids.add(id);
    }
}

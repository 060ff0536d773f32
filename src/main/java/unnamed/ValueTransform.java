/*
 * Maps one value to another; apply may throw any checked exception.
 */
package unnamed;

public interface ValueTransform {
    Object apply(Object value) throws Exception;
}

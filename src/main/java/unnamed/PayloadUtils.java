/*
 * Returns a payload's key; a null payload throws NullPointerException.
 */
package unnamed;

public final class PayloadUtils {
    public static String key(Payload payload) {
        return payload.key;
    }
}

/*
 * Holds one key string, fixed at construction, that PayloadUtils.key reads.
 */
package unnamed;

public final class Payload {
    public final String key;

    public Payload(String key) {
        this.key = key;
    }
}

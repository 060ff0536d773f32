/*
 * Writes one double value to whatever target the implementation wraps.
 */
package unnamed;

public interface ValueEncoder {
    void encodeDouble(double value);
}

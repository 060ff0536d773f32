/*
 * Reads one double value from whatever source the implementation wraps.
 */
package unnamed;

public interface ValueDecoder {
    double decodeDouble();
}

/*
 * Clamps value into min..max: 12 within 0..10 gives 10.
 */
package unnamed;

public final class ValueRanges {
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}

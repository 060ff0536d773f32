package unnamed;

public final class eo3 {
    public static long k(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}

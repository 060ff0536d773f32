package unnamed;

public final class VolumeMath {
    // Nearest whole index; halves round up.
    public static int toIndex(double value) {
        return (int) Math.round(value);
    }
}

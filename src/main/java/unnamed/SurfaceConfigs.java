/*
 * An immutable record of one stream's format, size and option; create does exactly what the
 * constructor does, and no field is checked for null.
 */
package unnamed;

/** One camera stream: its format, size and use. */
public final class SurfaceConfigs {
    public final SurfaceFormat format;
    public final SurfaceSize size;
    public final StreamOption option;

    public SurfaceConfigs(SurfaceFormat format, SurfaceSize size, StreamOption option) {
        this.format = format;
        this.size = size;
        this.option = option;
    }

    public static SurfaceConfigs create(SurfaceFormat format, SurfaceSize size, StreamOption option) {
        return new SurfaceConfigs(format, size, option);
    }
}

package unnamed;

/** The image format a camera stream delivers. */
public enum SurfaceFormat {
    PRIV, YUV
}

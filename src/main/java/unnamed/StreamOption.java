package unnamed;

/** How a camera stream is used. */
public enum StreamOption {
    DEFAULT
}

package unnamed;

/** Takes a playback speed. */
public interface ux0 {
    void h(float speed);
}

package unnamed;

/** Takes a playback speed. */
public interface SpeedListener {
    void h(float speed);
}

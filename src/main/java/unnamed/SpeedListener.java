package unnamed;

/** Takes a playback speed. */
public interface SpeedListener {
    void setSpeed(float speed);
}

package unnamed;

/** Maps a time in microseconds to a frame index. */
public interface hj0 {
    long e(long timeUs);
}

package unnamed;

/** Maps a time in microseconds to a frame index. */
public interface FrameIndexMapper {
    long getFrameIndex(long timeUs);
}

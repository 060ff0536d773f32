package unnamed;

/** A video stream: e frames a second, j frames in all. */
public final class VideoStreamInfo {
    public final long e;
    public final long j;

    public VideoStreamInfo(long e, long j) {
        this.e = e;
        this.j = j;
    }
}

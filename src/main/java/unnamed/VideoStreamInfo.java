package unnamed;

/** A video stream: frameRate frames a second, frameCount frames in all. */
public final class VideoStreamInfo {
    public final long frameRate;
    public final long frameCount;

    public VideoStreamInfo(long frameRate, long frameCount) {
        this.frameRate = frameRate;
        this.frameCount = frameCount;
    }
}

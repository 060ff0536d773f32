package unnamed;

/** Takes a buffer and its time. */
public interface BufferSink {
    void j(long timeUs, SampleBuffer buffer);
}

package unnamed;

/** Takes a buffer and its time. */
public interface BufferSink {
    void outputBuffer(long timeUs, SampleBuffer buffer);
}

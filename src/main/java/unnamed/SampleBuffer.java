package unnamed;

/** A sample buffer, stamped with its time. */
public final class SampleBuffer {
    public long timeUs;
}

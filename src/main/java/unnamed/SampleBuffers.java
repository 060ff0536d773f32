package unnamed;

import java.util.List;

public final class SampleBuffers {
    /** Stamps the buffer with the time and hands it to the output. */
    public static void output(long timeUs, SampleBuffer buffer, List<SampleBuffer> output) {
        buffer.timeUs = timeUs;
        output.add(buffer);
    }
}

package unnamed;

import java.util.List;

public final class dy4 {
    /** Stamps the buffer with the time and hands it to the output. */
    public static void a(long timeUs, zd2 buffer, List<zd2> output) {
        buffer.timeUs = timeUs;
        output.add(buffer);
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Where stamped buffers go. */
public final class BufferQueue {
    public final List<SampleBuffer> buffers = new ArrayList<>();
}

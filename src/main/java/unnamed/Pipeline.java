package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keys waiting to be worked on, each with whoever waits for it: a callback when submitted, a fetcher when loaded. */
public final class Pipeline {
    public final Map<Object, Object> pending = new LinkedHashMap<>();

    public final void submit(Object key, Callback callback) {
        this.pending.put(key, callback);
    }

    public final void load(Object key, PageFetcher fetcher) {
        this.pending.put(key, fetcher);
    }
}

/*
 * Keeps requests in the order enqueued; duplicates and nulls are stored as given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RequestQueue {
    public final List<Request> requests = new ArrayList<>();

    public final void enqueue(Request request) {
        this.requests.add(request);
    }
}

// Stand-in for the analytics service's engine (not rebuilt): runs actions and keeps the events they log.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsEngine {
    public final List<String> events = new ArrayList<>();

    public final void run(Runnable action) {
        action.run();
    }
}

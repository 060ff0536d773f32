/*
 * One shared instance, reached as current or current(), maps backend names to backends and appends
 * messages to notifications in arrival order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The transport backends by name, and the push messages with a notification. */
public final class Registry {
    public static final Registry current = new Registry();
    public final Map<String, RegisteredBackend> backends = new HashMap<>();
    public final List<PushMessage> notifications = new ArrayList<>();

    public static Registry current() {
        return current;
    }

    /**
     * Gives null for an unknown name, so Retry's send throws and is retried.
     */
    public final RegisteredBackend find(String name) {
        return this.backends.get(name);
    }

    public final void onMessage(PushMessage message) {
        this.notifications.add(message);
    }
}

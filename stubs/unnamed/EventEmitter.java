// Stand-in for the UI engine's event channel sink: sends events to the UI side through the messenger.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventEmitter {
    public final Messenger messenger;
    public final String channel;

    public EventEmitter(Messenger messenger, String channel) {
        this.messenger = messenger;
        this.channel = channel;
    }

    public final void send(Object event) {
        this.messenger.emit(this.channel, event);
    }

    public final void error(String code, String message, Object details) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("error", code);
        error.put("message", message);
        error.put("details", details);
        this.messenger.emit(this.channel, error);
    }
}

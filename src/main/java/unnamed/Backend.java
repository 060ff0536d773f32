package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A transport backend: decorates events with its name and keeps those it sent. */
public final class Backend implements RegisteredBackend {
    public final String name;
    public final List<Event> sent = new ArrayList<>();

    public Backend(String name) {
        this.name = name;
    }

    public final Event createEvent(Event event) {
        return new Event(event.name, this.name);
    }

    public final void send(Event event) {
        this.sent.add(event);
    }
}

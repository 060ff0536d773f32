package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Takes the push messages that arrive while the app is in the foreground. */
public final class Receiver {
    public static Receiver instance;
    public final List<PushMessage> messages = new ArrayList<>();

    public final void handle(PushMessage message) {
        this.messages.add(message);
    }
}

// Stand-in for the UI engine's messenger: named channels, each with the handler that serves it.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public final class Messenger {
    public final Map<String, Object> handlers = new HashMap<>();
    // Receives what the app sends to the UI side unasked: the channel and the event.
    public BiConsumer<String, Object> eventSink;

    public final void setMethodCallHandler(String channel, MethodCallHandler handler) {
        this.handlers.put(channel, handler);
    }

    /** Delivers a method call; a channel that nobody serves answers notImplemented. */
    public final void invokeMethod(String channel, String method, Object arguments, ResultReply reply) {
        Object handler = this.handlers.get(channel);
        if (handler instanceof MethodCallHandler) {
            ((MethodCallHandler) handler).onMethodCall(new LoadInput(method, arguments), reply);
        } else {
            reply.notImplemented();
        }
    }

    public final void emit(String channel, Object event) {
        if (this.eventSink != null) {
            this.eventSink.accept(channel, event);
        }
    }
}

// Stand-in for the UI engine's messenger: named channels, each with the handler that serves it.
package unnamed;

import android.util.Log;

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

    public final void setMessageHandler(String channel, Invocable handler) {
        this.handlers.put(channel, handler);
    }

    /** Delivers a message; a channel that nobody serves replies null. */
    public final void send(String channel, Object message, ResultCallback reply) {
        Object handler = this.handlers.get(channel);
        if (handler instanceof Invocable) {
            try {
                ((Invocable) handler).invoke(message, reply);
            } catch (RuntimeException e) {
                // As the engine does: the handler's failure is logged and the message answered null.
                Log.e("Messenger", "Uncaught exception in message handler of " + channel, e);
                reply.reply(null);
            }
        } else {
            reply.reply(null);
        }
    }

    /** Delivers a method call; a channel that nobody serves answers notImplemented. */
    public final void invokeMethod(String channel, String method, Object arguments, ResultReply reply) {
        Object handler = this.handlers.get(channel);
        if (handler instanceof MethodCallHandler) {
            try {
                ((MethodCallHandler) handler).onMethodCall(new LoadInput(method, arguments), reply);
            } catch (RuntimeException e) {
                reply.error("error", e.getMessage(), null);
            }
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

package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import pl.braberex.better_player.BetterPlayer;
import pl.braberex.better_player.BetterPlayerApi;
import pl.braberex.better_player.BetterPlayerListener;

/**
 * One open player: a BetterPlayer on its engine, with its listeners, sending events on
 * "better_player_channel/videoEvents" plus its key. Open channels are kept under their keys.
 */
public final class PlayerChannel {
    public static Messenger messenger;
    public static final Map<Long, PlayerChannel> channels = new LinkedHashMap<>();
    public final BetterPlayer player;
    public final NativeTrackController trackController;

    public PlayerChannel(long key) {
        PlayerEngine engine = new PlayerEngine();
        EventEmitter emitter = new EventEmitter(messenger, "better_player_channel/videoEvents" + key);
        this.player = new BetterPlayer(key, engine, emitter);
        engine.listeners.add(new BetterPlayerListener(this.player));
        this.trackController = new NativeTrackController(engine, new FlutterPlayer(this.player));
        this.trackController.setEventSink(emitter);
        channels.put(key, this);
    }

    /** The UI side's "create": opens a player under a new texture id and answers that id. */
    public static void create(LoadInput call, MethodResult result) {
        if (!"create".equals(call.method)) {
            ((ResultReply) result).notImplemented();
            return;
        }
        long key = ((TextureRegistry) BetterPlayerApi.textureRegistry).createEntry();
        new PlayerChannel(key);
        ((ResultReply) result).success(key);
    }

    public final void dispose() {
        channels.remove(this.player.key);
        this.player.engine.listeners.clear();
    }
}

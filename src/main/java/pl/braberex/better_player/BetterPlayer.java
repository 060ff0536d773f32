package pl.braberex.better_player;

import java.util.List;

import unnamed.EventEmitter;
import unnamed.KeyValue;
import unnamed.MapUtils;
import unnamed.MediaItem;
import unnamed.MediaSource;
import unnamed.PlayerEngine;

/** A player the UI side opened: its engine, and the events it sends about it. */
public final class BetterPlayer {
    public final long key;
    public final PlayerEngine engine;
    public final EventEmitter eventEmitter;
    public final BetterPlayerCallback callback;
    public boolean isInitialized;
    public boolean isInitializedSent;
    public long lastSentBufferedPosition = -1;

    public BetterPlayer(long key, PlayerEngine engine, EventEmitter eventEmitter) {
        this.key = key;
        this.engine = engine;
        this.eventEmitter = eventEmitter;
        this.callback = new BetterPlayerCallback(eventEmitter, key);
    }

    public static long keyOf(BetterPlayer player) {
        return player.key;
    }

    /** The media source of the item, from the factory. */
    public static MediaSource createMediaSource(MediaSource factory, MediaItem item) {
        return new MediaSource(item);
    }

    public final BetterPlayerCallback getCallback() {
        return this.callback;
    }

    public final void sendInitialized() {
        this.isInitializedSent = true;
        this.eventEmitter.send(MapUtils.mapOf(new KeyValue("event", "initialized"), new KeyValue("key", this.key)));
    }

    // Sent when buffering starts, and otherwise only when the buffered position moved.
    public final void sendBufferingUpdate(boolean isFromBufferingStart) {
        long position = this.engine.bufferedPosition;
        if (isFromBufferingStart || position != this.lastSentBufferedPosition) {
            this.lastSentBufferedPosition = position;
            this.eventEmitter.send(MapUtils.mapOf(new KeyValue("event", "bufferingUpdate"), new KeyValue("key", this.key), new KeyValue("values", List.of(List.of(0L, position)))));
        }
    }
}

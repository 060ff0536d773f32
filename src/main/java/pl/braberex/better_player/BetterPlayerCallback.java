/*
 * Turns player events into maps carrying an "event" name and a player key, and sends them through
 * the emitter the player shares; errors skip the map and go through the emitter's error call.
 * BetterPlayer makes one of these per player with its own key.
 */
package pl.braberex.better_player;

import unnamed.EventEmitter;
import unnamed.KeyValue;
import unnamed.MapUtils;

/** Turns a player's events into the messages the UI side receives. */
public final class BetterPlayerCallback {
    public final EventEmitter eventEmitter;
    public final long key;

    public BetterPlayerCallback(EventEmitter eventEmitter, long key) {
        this.eventEmitter = eventEmitter;
        this.key = key;
    }

    public final void onError(String code, String message, Object details) {
        this.eventEmitter.error(code, message, details);
    }

    /**
     * Uses the key argument, not the stored key, so the caller decides which player the size
     * change is reported for.
     */
    public final void onChangedSize(int width, int height, long key) {
        this.eventEmitter.send(MapUtils.mapOf(new KeyValue("event", "changedSize"), new KeyValue("key", key), new KeyValue("width", width), new KeyValue("height", height)));
    }

    public final void onBufferingStart() {
        this.eventEmitter.send(MapUtils.mapOf(new KeyValue("event", "bufferingStart"), new KeyValue("key", this.key)));
    }

    public final void onBufferingEnd() {
        this.eventEmitter.send(MapUtils.mapOf(new KeyValue("event", "bufferingEnd"), new KeyValue("key", this.key)));
    }

    /**
     * Like onChangedSize, reports under the key it is passed rather than the stored one.
     */
    public final void onCompleted(long key) {
        this.eventEmitter.send(MapUtils.mapOf(new KeyValue("event", "completed"), new KeyValue("key", key)));
    }
}

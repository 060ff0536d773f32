/*
 * Turns player events into calls on the owning BetterPlayer and its callback, using the player's
 * isInitialized and isInitializedSent flags to decide when initialization is reported and when
 * size changes may pass. Initialization is sent either on a timeline change after the player is
 * marked initialized, or on a READY state that arrives before it was sent, which marks the player
 * initialized itself. Buffering, end of playback and errors are logged through BetterPlayerApi and
 * forwarded to the callback; end and size events carry the player's key.
 */
package pl.braberex.better_player;

import unnamed.PlayerException;
import unnamed.SubtitleListener;
import unnamed.Timeline;
import unnamed.VideoDimensions;

public final class BetterPlayerListener implements SubtitleListener {
    public final BetterPlayer player;

    public BetterPlayerListener(BetterPlayer player) {
        this.player = player;
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        if (this.player.isInitialized && !this.player.isInitializedSent) {
            this.player.sendInitialized();
        }
    }

    @Override
    public final void onPlayerError(PlayerException error) {
        String message = error.getMessage();
        // An exception without a message still yields readable error text.
        if (message == null) {
            message = "Unknown error";
        }
        BetterPlayerApi.Companion.log$better_player_android(3, "PlayerError: " + message);
        this.player.getCallback().onError("VideoError", "Video player had error " + message, "");
    }

    @Override
    public final void onVideoSizeChanged(VideoDimensions size) {
        // Size reports that arrive before initialization has been sent are dropped, not queued.
        if (this.player.isInitialized && this.player.isInitializedSent) {
            this.player.getCallback().onChangedSize(size.width, size.height, this.player.key);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        switch (playbackState) {
            case 1:
                BetterPlayerApi.Companion.log$better_player_android(1, "PlaybackState: IDLE");
                return;
            case 2:
                BetterPlayerApi.Companion.log$better_player_android(1, "PlaybackState: BUFFERING");
                // Buffering first updates the player's own buffering state, then notifies the
                // callback.
                this.player.sendBufferingUpdate(true);
                this.player.getCallback().onBufferingStart();
                return;
            case 3:
                BetterPlayerApi.Companion.log$better_player_android(1, "PlaybackState: READY");
                if (!this.player.isInitializedSent) {
                    this.player.isInitialized = true;
                    this.player.sendInitialized();
                }
                // onBufferingEnd is sent on every READY, including the first one that triggers
                // initialization.
                this.player.getCallback().onBufferingEnd();
                return;
            case 4:
                BetterPlayerApi.Companion.log$better_player_android(1, "PlaybackState: ENDED");
                this.player.getCallback().onCompleted(this.player.key);
                return;
            // Any other state code is ignored without logging.
            default:
                return;
        }
    }
}

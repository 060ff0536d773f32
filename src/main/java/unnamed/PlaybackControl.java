/*
 * Declares player controls: play-when-ready, prepare, speed and volume return futures a caller can
 * wait on or chain, while listener, repeat mode, audio attributes, reset and release return
 * nothing.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Controls playback; the calls that take time answer with futures. */
public interface PlaybackControl {
    void setListener(PlaybackListener listener);

    PlaybackListener getListener();

    ListenableFuture<?> setPlayWhenReady(boolean playWhenReady);

    ListenableFuture<?> prepare(MediaSourceHolder mediaSource);

    void reset();

    ListenableFuture<?> setPlaybackSpeed(float speed);

    void setRepeatMode(int repeatMode);

    void setAudioAttributes(AudioAttributesHolder audioAttributes);

    ListenableFuture<?> setVolume(float volume);

    void release();
}

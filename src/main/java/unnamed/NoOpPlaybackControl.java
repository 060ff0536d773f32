/*
 * Playback control that accepts every command and does nothing with it. Setters drop their
 * arguments, and asynchronous calls return futures at once, so callers can use it where no player
 * exists.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class NoOpPlaybackControl implements PlaybackControl {

  @Override
  public void setListener(PlaybackListener listener) {}

  @Override
  public PlaybackListener getListener() {
    // setListener keeps nothing, so a listener set earlier is never returned here.
    return null;
  }

  @Override
  public ListenableFuture<?> setPlayWhenReady(boolean playWhenReady) {
    return ImmediateFutures.VOID;
  }

  @Override
  public ListenableFuture<?> prepare(MediaSourceHolder mediaSource) {
    // Unlike the other asynchronous calls, prepare returns a fresh future that wraps a new
    // PlaceholderResult instead of the shared void future.
    return FutureFactory.create(new PlaceholderResult());
  }

  @Override
  public void reset() {}

  @Override
  public ListenableFuture<?> setPlaybackSpeed(float speed) {
    return ImmediateFutures.VOID;
  }

  @Override
  public void setRepeatMode(int repeatMode) {}

  @Override
  public void setAudioAttributes(AudioAttributesHolder audioAttributes) {}

  @Override
  public ListenableFuture<?> setVolume(float volume) {
    return ImmediateFutures.VOID;
  }

  @Override
  public void release() {}
}

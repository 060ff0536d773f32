/*
 * Timeline that always reports exactly one window and one period, describing the given media item
 * with unset durations and positions.
 */
package unnamed;

/** Timeline with a single window and a single period. */
public final class SinglePeriodTimeline extends Timeline {

  public final MediaItemHolder mediaItem;

  public SinglePeriodTimeline(MediaItemHolder mediaItem) {
    this.mediaItem = mediaItem;
  }

  @Override
  public int getWindowCount() {
    return 1;
  }

  @Override
  public WindowHolder getWindow(
      int windowIndex, WindowHolder window, long defaultPositionProjectionUs) {
    // windowIndex and defaultPositionProjectionUs are ignored, because the one window fills the
    // holder the same way on every call.
    window.set(
        WindowHolder.WINDOW_ID,
        mediaItem,
        null,
        -9223372036854775807L,
        -9223372036854775807L,
        -9223372036854775807L,
        false,
        true,
        null,
        0,
        -9223372036854775807L,
        0,
        0,
        0);
    // Marked dynamic after set, which overrides whatever set stored for that flag.
    window.isDynamic = true;
    return window;
  }

  @Override
  public int getPeriodCount() {
    return 1;
  }

  @Override
  public PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
    period.set(
        setIds ? 0 : null,
        setIds ? PlaceholderPeriodId.ID : null,
        0,
        -9223372036854775807L,
        0,
        TimelineIds.NONE,
        true);
    return period;
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    // Compares by reference, so only the shared placeholder id maps to period 0, and any other
    // object gives -1.
    return uid == PlaceholderPeriodId.ID ? 0 : -1;
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    return PlaceholderPeriodId.ID;
  }
}

/*
 * Holds one timeline window in mutable public fields, so one instance can be reused across
 * lookups. set overwrites every field at once and returns the same holder, so each call replaces
 * the previous answer completely.
 */
package unnamed;

/** One window of a timeline, filled in by Timeline.getWindow. */
public final class WindowHolder {
    /**
     * Shared single object, so comparisons against it work by identity.
     */
    public static final Object WINDOW_ID = new Object();
    public Object uid;
    public MediaItemHolder mediaItem;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public Object liveConfiguration;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    /**
     * Stores each argument as given, with no checks and no conversion between the Ms and Us
     * fields; callers must pass matching units and keep firstPeriodIndex no greater than
     * lastPeriodIndex themselves.
     */
    public final WindowHolder set(Object uid, MediaItemHolder mediaItem, Object manifest, long presentationStartTimeMs,
            long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
            Object liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex,
            long positionInFirstPeriodUs) {
        this.uid = uid;
        this.mediaItem = mediaItem;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        return this;
    }
}

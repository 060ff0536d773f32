/*
 * A mutable holder whose set overwrites all seven public fields in one call and returns the same
 * instance, so calls can be chained on it.
 */
package unnamed;

/** One period of a timeline, filled in by Timeline.getPeriod. */
public final class PeriodHolder {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public Object adPlaybackState;
    public boolean isPlaceholder;

    /**
     * Returns this, not a copy, so a caller that keeps the result sees it change on the next set.
     */
    public final PeriodHolder set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
            Object adPlaybackState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
        return this;
    }
}

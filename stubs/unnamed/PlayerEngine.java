// Stand-in for the media engine (a renderer): plays nothing; holds its listeners, track selection,
// current tracks and cues, which the host sets and announces to the listeners.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PlayerEngine {
    public final List<SubtitleListener> listeners = new ArrayList<>();
    public final SelectionParameters selectionParameters = new SelectionParameters();
    public TrackSet currentTracks = new TrackSet(new TrackGroupList());
    public SubtitleCues currentCues = new SubtitleCues(new CueList());
    public long bufferedPosition;
    public final Thread thread = Thread.currentThread();

    public final SelectionParameters getSelectionParameters() {
        return this.selectionParameters;
    }

    public final TrackSet getCurrentTracks() {
        return this.currentTracks;
    }

    // The engine is used from the thread that made it.
    public final void checkThread() {
        if (Thread.currentThread() != this.thread) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public static final class SelectionParameters {
        public final Set<Integer> disabledTrackTypes = new HashSet<>();
    }
}

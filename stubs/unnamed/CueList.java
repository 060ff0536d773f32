// Stand-in for the media engine's read-only list of cues.
package unnamed;

public final class CueList {
    public final SubtitleCue[] items;
    public final int count;

    public CueList(SubtitleCue... items) {
        this.items = items;
        this.count = items.length;
    }

    public final SubtitleCue get(int index) {
        return this.items[index];
    }
}

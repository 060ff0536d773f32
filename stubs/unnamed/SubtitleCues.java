// Stand-in for the media engine's group of current cues.
package unnamed;

public final class SubtitleCues {
    public final CueList cues;

    public SubtitleCues(CueList cues) {
        this.cues = cues;
    }
}

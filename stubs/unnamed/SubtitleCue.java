// Stand-in for the media engine's subtitle cue.
package unnamed;

public final class SubtitleCue {
    public final CharSequence text;

    public SubtitleCue(CharSequence text) {
        this.text = text;
    }
}

// Stand-in for the media engine's track format.
package unnamed;

public final class TrackFormat {
    public final String sampleMimeType;
    public final String codecs;
    public final String language;
    public final String label;

    public TrackFormat(String sampleMimeType, String codecs, String language, String label) {
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.language = language;
        this.label = label;
    }
}

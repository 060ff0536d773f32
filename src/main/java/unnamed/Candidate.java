package unnamed;

/** A loaded page under its URL, with what it shows, if anything. */
public final class Candidate {
    public final String key;
    public final Attachment attachment;

    public Candidate(String key, Attachment attachment) {
        this.key = key;
        this.attachment = attachment;
    }

    public final String getKey() {
        return this.key;
    }

    public final Attachment getAttachment() {
        return this.attachment;
    }
}

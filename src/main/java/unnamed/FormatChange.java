package unnamed;

/** A format change: its format, which carries the value. */
public final class FormatChange {
    public final Format format;

    public FormatChange(yx1 value) {
        this.format = new Format(value);
    }

    public static final class Format {
        public final yx1 value;

        public Format(yx1 value) {
            this.value = value;
        }
    }
}

package unnamed;

/** A format change: its format, which carries the value. */
public final class FormatChange {
    public final Format X;

    public FormatChange(yx1 value) {
        this.X = new Format(value);
    }

    public static final class Format {
        public final yx1 R;

        public Format(yx1 R) {
            this.R = R;
        }
    }
}

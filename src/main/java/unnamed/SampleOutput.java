package unnamed;

/** Where a parser's samples go. */
public interface SampleOutput {
    void a(long timeUs, int flags, int size, int offset, Object cryptoData);
}

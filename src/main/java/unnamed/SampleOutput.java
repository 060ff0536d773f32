package unnamed;

/** Where a parser's samples go. */
public interface SampleOutput {
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}

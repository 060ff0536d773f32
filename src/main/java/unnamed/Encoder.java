package unnamed;

/** Writes a value through its encoder context. */
public interface Encoder {
    void encode(Object value, Object context);
}

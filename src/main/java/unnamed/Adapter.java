package unnamed;

/** Reads and writes one type of value, as its descriptor describes it. */
public interface Adapter {
    Object decode(ValueDecoder decoder);

    void encode(ValueEncoder encoder, Object value);

    TypeDescriptor getDescriptor();
}

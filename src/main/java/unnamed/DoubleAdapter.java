/*
 * Adapter for double values: decode reads a double from the decoder, encode unboxes the value and
 * writes it. One shared INSTANCE and DESCRIPTOR ("kotlin.Double", DOUBLE) are built at class load.
 */
package unnamed;

public final class DoubleAdapter implements Adapter {
    public static final DoubleAdapter INSTANCE;
    public static final PrimitiveTypeDescriptor DESCRIPTOR;

    static {
        DoubleAdapter doubleAdapter = new DoubleAdapter();
        INSTANCE = doubleAdapter;
        DESCRIPTOR = new PrimitiveTypeDescriptor("kotlin.Double", PrimitiveType.DOUBLE);
    }

    @Override
    public final Object decode(ValueDecoder decoder) {
        return decoder.decodeDouble();
    }

    @Override
    public final void encode(ValueEncoder encoder, Object value) {
        // Any Number is accepted, so Integer 3 is written as 3.0; a non-Number throws
        // ClassCastException.
        double doubleValue = ((Number) value).doubleValue();
        encoder.encodeDouble(doubleValue);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}

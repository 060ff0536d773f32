/*
 * Encoder singleton whose class loading builds ProtoField descriptors for the values 1 and 2. Its
 * encode never returns normally: a null object throws NullPointerException, and any other object
 * throws ClassCastException.
 */
package unnamed;

public final class ConfigEncoderRegistrar implements Encoder {
    public final static ConfigEncoderRegistrar INSTANCE = new ConfigEncoderRegistrar();

    static {
        Utils.toDescriptor(Utils.withProperty(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
        Utils.toDescriptor(Utils.withProperty(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object o, Object objectEncoderContext) {
        if (o == null) {
            EncoderContext context = (EncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}

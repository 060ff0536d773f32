/*
 * Singleton encoder whose class initializer builds two descriptors from ProtoField properties with
 * field numbers 1 and 2, each using default number encoding. INSTANCE is set first.
 */
package unnamed;

public final class MessageEncoderRegistry implements Encoder {
    public static final MessageEncoderRegistry INSTANCE;

    static {
        MessageEncoderRegistry registry = new MessageEncoderRegistry();
        INSTANCE = registry;
        Utils.toDescriptor(Utils.withProperty(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
        Utils.toDescriptor(Utils.withProperty(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}

/*
 * Singleton encoder whose class initializer builds three descriptors from ProtoField properties
 * with field numbers 1, 2 and 3, each using default number encoding. INSTANCE is assigned before
 * those descriptor calls run.
 */
package unnamed;

public final class EventEncoderRegistry implements Encoder {
    public static final EventEncoderRegistry INSTANCE;

    static {
        EventEncoderRegistry registry = new EventEncoderRegistry();
        INSTANCE = registry;
        Utils.toDescriptor(Utils.withProperty(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
        Utils.toDescriptor(Utils.withProperty(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
        Utils.toDescriptor(Utils.withProperty(ProtoField.class, new ProtoFieldImpl(3, NumberEncoding.DEFAULT)));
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

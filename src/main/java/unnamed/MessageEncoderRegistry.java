package unnamed;

/**
 * Singleton encoder whose static block registers property descriptions for Message field numbers 1
 * and 2.
 */
public final class MessageEncoderRegistry implements Encoder {
    public static final MessageEncoderRegistry INSTANCE;

    static {
        MessageEncoderRegistry registry = new MessageEncoderRegistry();
        INSTANCE = registry;
        Utils.describe(Utils.messageProperty(Message.class, new EncodingConfig(1, EncodingOptions.DEFAULT)));
        Utils.describe(Utils.messageProperty(Message.class, new EncodingConfig(2, EncodingOptions.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // encode never returns normally. Null throws NullPointerException and any other value
        // throws ClassCastException.
        if (obj == null) {
            EncoderContext context = (EncoderContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}

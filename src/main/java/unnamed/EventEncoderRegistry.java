package unnamed;

/**
 * Singleton encoder whose static block registers property descriptions for EventMessage field
 * numbers 1, 2 and 3.
 */
public final class EventEncoderRegistry implements Encoder {
    public static final EventEncoderRegistry INSTANCE;

    static {
        EventEncoderRegistry registry = new EventEncoderRegistry();
        INSTANCE = registry;
        Utils.describe(Utils.eventProperty(EventMessage.class, new EventEncodingConfig(1, EventEncodingOptions.DEFAULT)));
        Utils.describe(Utils.eventProperty(EventMessage.class, new EventEncodingConfig(2, EventEncodingOptions.DEFAULT)));
        Utils.describe(Utils.eventProperty(EventMessage.class, new EventEncodingConfig(3, EventEncodingOptions.DEFAULT)));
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

package unnamed;

public final class MessageEncoderConfig implements Encoder {
  public static final MessageEncoderConfig INSTANCE = new MessageEncoderConfig();

  static {
    Registry.register(
        Registry.create(
            Message.class,
            new EncodingConfig(1, EncodingOptions.DEFAULT)));
    Registry.register(
        Registry.create(
            Message.class,
            new EncodingConfig(2, EncodingOptions.DEFAULT)));
    Registry.register(
        Registry.create(
            Message.class,
            new EncodingConfig(3, EncodingOptions.DEFAULT)));
    Registry.register(
        Registry.create(
            Message.class,
            new EncodingConfig(4, EncodingOptions.DEFAULT)));
    Registry.register(
        Registry.create(
            Message.class,
            new EncodingConfig(5, EncodingOptions.DEFAULT)));
    Registry.register(
        Registry.create(
            Message.class,
            new EncodingConfig(6, EncodingOptions.DEFAULT)));
    Registry.register(
        Registry.create(
            Message.class,
            new EncodingConfig(7, EncodingOptions.DEFAULT)));
  }

  @Override
  public void encode(Object target, Object ctx) {
    if (target == null) {
      EncoderContext context = (EncoderContext) ctx;
      throw null;
    }
    throw new ClassCastException();
  }
}

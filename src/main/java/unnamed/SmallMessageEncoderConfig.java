package unnamed;

public final class SmallMessageEncoderConfig implements Encoder {
  public static final SmallMessageEncoderConfig INSTANCE = new SmallMessageEncoderConfig();

  static {
    Registry.register(
        Registry.create(
            Message.class,
            new EncodingConfig(1, EncodingOptions.DEFAULT)));
    Registry.register(
        Registry.create(
            Message.class,
            new EncodingConfig(2, EncodingOptions.DEFAULT)));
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

/*
 * Singleton encoder configuration that builds two field descriptors, numbered 1 and 2, on class
 * load. encode throws for both null and non-null targets.
 */
package unnamed;

public final class SmallMessageEncoderConfig implements Encoder {
  public static final SmallMessageEncoderConfig INSTANCE = new SmallMessageEncoderConfig();

  static {
    Utils.toDescriptor(Utils.withProperty(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
    Utils.toDescriptor(Utils.withProperty(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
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

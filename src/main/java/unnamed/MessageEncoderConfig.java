/*
 * Singleton encoder configuration whose static initializer builds seven field descriptors,
 * numbered 1 to 7 with default number encoding, when the class first loads. encode throws on both
 * branches: throw null raises a NullPointerException when target is null, and ClassCastException
 * is thrown for any other target.
 */
package unnamed;

public final class MessageEncoderConfig implements Encoder {
  public static final MessageEncoderConfig INSTANCE = new MessageEncoderConfig();

  static {
    // Each descriptor pairs a ProtoField property with one field number, and field numbers 1 to 7
    // are built in order.
    Utils.toDescriptor(Utils.withProperty(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
    Utils.toDescriptor(Utils.withProperty(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
    Utils.toDescriptor(Utils.withProperty(ProtoField.class, new ProtoFieldImpl(3, NumberEncoding.DEFAULT)));
    Utils.toDescriptor(Utils.withProperty(ProtoField.class, new ProtoFieldImpl(4, NumberEncoding.DEFAULT)));
    Utils.toDescriptor(Utils.withProperty(ProtoField.class, new ProtoFieldImpl(5, NumberEncoding.DEFAULT)));
    Utils.toDescriptor(Utils.withProperty(ProtoField.class, new ProtoFieldImpl(6, NumberEncoding.DEFAULT)));
    Utils.toDescriptor(Utils.withProperty(ProtoField.class, new ProtoFieldImpl(7, NumberEncoding.DEFAULT)));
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

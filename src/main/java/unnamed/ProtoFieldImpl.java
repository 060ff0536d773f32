/*
 * Builds ProtoField values in code, so a tag and number encoding can be supplied without reading a
 * declared annotation.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ProtoFieldImpl implements ProtoField {
    public final int tag;
    public final NumberEncoding intEncoding;

    public ProtoFieldImpl(int tag, NumberEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return this.tag;
    }

    @Override
    public NumberEncoding intEncoding() {
        return this.intEncoding;
    }

    /**
     * Reports ProtoField, so code that checks the annotation type treats this object as that
     * annotation.
     */
    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }
}

package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The protocol buffer field a property is written as. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoField {
    int tag();

    NumberEncoding intEncoding();
}

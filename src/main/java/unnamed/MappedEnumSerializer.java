/*
 * Builds a kotlinx enum serializer once from two parallel arrays. It forwards the descriptor,
 * serialize and deserialize calls to that serializer unchanged.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;

/** An enum serializer under the given serial name, each constant written as its mapped name. */
public final class MappedEnumSerializer implements KSerializer {
    public final KSerializer delegate;

    public MappedEnumSerializer(String serialName, EnumMapper constants, EnumMapper names) {
        // The two arrays pair by position, so the i-th constant is written as the i-th name.
        // values() must give an Enum array and a String array, or the casts throw.
        this.delegate = EnumsKt.createMarkedEnumSerializer(serialName, (Enum[]) constants.values(), (String[]) names.values(), new Annotation[0][]);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.delegate.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return this.delegate.deserialize(decoder);
    }
}

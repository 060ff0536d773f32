package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** A serial descriptor of the app's own types. */
@OptIn(SealedSerializationApi::class)
interface TypeDescriptor : SerialDescriptor

object PrimitiveType {
    @JvmField
    val DOUBLE: PrimitiveKind = PrimitiveKind.DOUBLE
}

@OptIn(SealedSerializationApi::class)
// The built-in descriptor stands for its own name, which a new primitive descriptor may not take.
class PrimitiveTypeDescriptor(name: String, kind: PrimitiveKind) : TypeDescriptor,
    SerialDescriptor by (Double.serializer().descriptor.takeIf { it.serialName == name && it.kind == kind } ?: PrimitiveSerialDescriptor(name, kind))

enum class DescriptorKind(val serialKind: SerialKind) {
    CLASS(StructureKind.CLASS),
    OBJECT(StructureKind.OBJECT),
}

/** The element names a descriptor is built with. */
class DescriptorBuilder(val serialName: String) {
    @JvmField
    val elementNames = ArrayList<String>()
}

/** A descriptor of the builder's elements, of a structured kind other than CLASS. */
@OptIn(InternalSerializationApi::class, SealedSerializationApi::class)
class DescriptorImpl(
    name: String,
    kind: DescriptorKind,
    elementsCount: Int,
    typeParameters: List<TypeDescriptor>,
    builder: DescriptorBuilder,
) : TypeDescriptor, SerialDescriptor by (buildSerialDescriptor(name, kind.serialKind, *typeParameters.toTypedArray()) {
    builder.elementNames.take(elementsCount).forEach { element(it, PrimitiveSerialDescriptor("$name.$it", PrimitiveKind.STRING)) }
})

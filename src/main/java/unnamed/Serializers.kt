package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer as ListOf

/** The serializer of one text element. */
object ElementSerializer : KSerializer<String> by String.serializer()

/** The serializer of one key and value. */
object EntrySerializer : KSerializer<Map.Entry<String, String>> by MapEntrySerializer(String.serializer(), String.serializer())

class CollectionSerializer<T>(element: KSerializer<T>) : KSerializer<Set<T>> by SetSerializer(element)

class ListSerializer<T>(element: KSerializer<T>) : KSerializer<List<T>> by ListOf(element)

/** An enum's constants (kinds 0 and 22) or their serial names (kinds 1 and 23). */
class EnumMapper(val kind: Int) {
    fun values(): Array<out Any> = when (kind) {
        0 -> BaseDirectory.entries.toTypedArray()
        1 -> BaseDirectory.entries.map { it.name }.toTypedArray()
        22 -> TaskStatus.entries.toTypedArray()
        else -> TaskStatus.entries.map { it.name }.toTypedArray()
    }
}

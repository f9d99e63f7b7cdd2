// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde.
package aws.smithy.kotlin.runtime.serde

interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
}

interface PrimitiveDeserializer {
    fun deserializeString(): String
    fun deserializeNull(): Nothing?
}

interface FieldIterator : PrimitiveDeserializer {
    /**
     * The index of the next field's descriptor, -1 for a field the descriptor does not list, or
     * null at the end of the object.
     */
    fun findNextFieldIndex(): Int?
    fun skipValue()
}

interface ElementIterator : PrimitiveDeserializer {
    fun hasNextElement(): Boolean
    fun nextHasValue(): Boolean
}

fun Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> Unit) {
    deserializeStruct(descriptor).block()
}

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

/*
 * Reads a DimensionDetail from a JSON object. Keys are matched against the descriptor:
 * "Identifier" fills the builder, any other key's value is skipped, and reading stops when no
 * fields remain.
 */
package aws.sdk.kotlin.services.pi.transform

import aws.sdk.kotlin.services.pi.model.DimensionDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDimensionDetailDocument(deserializer: Deserializer): DimensionDetail {
    val builder = DimensionDetail.Builder()

    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Identifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object is exhausted. skipValue consumes an
        // unknown key's value so the next lookup starts at the following key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/*
 * Writes a DimensionGroup as one structure under the JSON names Dimensions, Group and Limit. It
 * rebuilds its descriptors on each call and writes the fields that are set in that order.
 */
package aws.sdk.kotlin.services.pi.transform

import aws.sdk.kotlin.services.pi.model.DimensionGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDimensionGroupDocument(serializer: Serializer, input: DimensionGroup) {
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Dimensions"))
    val GROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Group"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONS_DESCRIPTOR)
        field(GROUP_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out, while an empty one is written as []; each element is written as
        // a string.
        input.dimensions?.let {
            listField(DIMENSIONS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // Null group or limit are skipped, so DimensionGroup { group = "x" } writes just
        // {"Group":"x"}.
        input.group?.let { field(GROUP_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
    }
}

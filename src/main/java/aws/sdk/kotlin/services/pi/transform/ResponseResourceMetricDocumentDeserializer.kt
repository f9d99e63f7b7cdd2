/*
 * Reads one JSON object into a ResponseResourceMetric. It walks the object's fields, stores
 * Description, Metric and Unit in a Builder, skips every other value whole, and builds once the
 * object ends. Absent fields stay null, and a repeated field keeps its last value.
 */
package aws.sdk.kotlin.services.pi.transform

import aws.sdk.kotlin.services.pi.model.ResponseResourceMetric
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResponseResourceMetricDocument(deserializer: Deserializer): ResponseResourceMetric {
    val builder = ResponseResourceMetric.Builder()

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val METRIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Metric"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Unit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(METRIC_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys fall to skipValue, so a nested {"Extra":{"Metric":"x"}} never sets
            // metric; null, which marks the object's end, is the loop's only exit.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                METRIC_DESCRIPTOR.index -> builder.metric = deserializeString()
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

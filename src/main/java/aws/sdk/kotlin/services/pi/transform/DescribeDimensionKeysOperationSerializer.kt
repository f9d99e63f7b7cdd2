/*
 * Turns a DescribeDimensionKeysRequest into an HTTP request: a POST to the root path whose body is
 * a JSON object. The serializer class sets the method and path, then passes the input to the
 * private body function, which writes the request's properties into that object and returns its
 * bytes. The nested GroupBy and PartitionBy structures are written by
 * serializeDimensionGroupDocument. A Content-Type header is added only when the body is not empty
 * and no Content-Type is already set.
 */
package aws.sdk.kotlin.services.pi.transform

import aws.sdk.kotlin.services.pi.model.DescribeDimensionKeysRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.TimestampFormat

class DescribeDimensionKeysOperationSerializer : HttpSerialize<DescribeDimensionKeysRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeDimensionKeysRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Only the path "/" is set, so everything about the call is carried in the JSON body
        // rather than in the URL.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeDescribeDimensionKeysOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The body was just set to ByteArrayContent, so this check passes; setMissing leaves any
        // Content-Type already on the headers in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeDescribeDimensionKeysOperationBody(context: ExecutionContext, input: DescribeDimensionKeysRequest): ByteArray {
    val serializer = JsonSerializer()
        // Each descriptor pairs a JSON key with the kind of value written under it, and
        // OBJ_DESCRIPTOR groups them into the object that serializeStruct writes. They are rebuilt
        // on every call.
        val ADDITIONALMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalMetrics"))
        val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
        val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Filter"))
        val GROUPBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GroupBy"))
        val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Identifier"))
        val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
        val METRIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Metric"))
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
        val PARTITIONBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PartitionBy"))
        val PERIODINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PeriodInSeconds"))
        val SERVICETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceType"))
        val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ADDITIONALMETRICS_DESCRIPTOR)
            field(ENDTIME_DESCRIPTOR)
            field(FILTER_DESCRIPTOR)
            field(GROUPBY_DESCRIPTOR)
            field(IDENTIFIER_DESCRIPTOR)
            field(MAXRESULTS_DESCRIPTOR)
            field(METRIC_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
            field(PARTITIONBY_DESCRIPTOR)
            field(PERIODINSECONDS_DESCRIPTOR)
            field(SERVICETYPE_DESCRIPTOR)
            field(STARTTIME_DESCRIPTOR)
        }
    // Each property is written only when it is non-null, so absent values are left out of the JSON
    // instead of being sent as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    

        // The null check covers only the list itself, so an empty list is still written, as an
        // empty JSON array.
        input.additionalMetrics?.let {
            listField(ADDITIONALMETRICS_DESCRIPTOR) {
                for (__item0 in it) {
                    serializeString(__item0)
                }
            }
        }

                // Timestamps are written as numeric epoch seconds, so an instant 60 seconds after
                // 1970-01-01T00:00Z becomes 60.
                input.endTime?.let { field(ENDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }

                input.filter?.let {
            mapField(FILTER_DESCRIPTOR) {
                // Each map pair becomes one member of a nested JSON object under "Filter".
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }

                // The nested structure is written by its own document serializer, the same one
                // PartitionBy uses below.
                input.groupBy?.let { field(GROUPBY_DESCRIPTOR, it, ::serializeDimensionGroupDocument) }

                input.identifier?.let { field(IDENTIFIER_DESCRIPTOR, it) }

                input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }

                input.metric?.let { field(METRIC_DESCRIPTOR, it) }

                input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }

                input.partitionBy?.let { field(PARTITIONBY_DESCRIPTOR, it, ::serializeDimensionGroupDocument) }

                input.periodInSeconds?.let { field(PERIODINSECONDS_DESCRIPTOR, it) }

                // The wire string from the value's value property is written, not its Kotlin name.
                input.serviceType?.let { field(SERVICETYPE_DESCRIPTOR, it.value) }

                input.startTime?.let { field(STARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }

    }
    // The bytes hold the complete JSON object once serializeStruct has returned.
    return serializer.toByteArray()
}

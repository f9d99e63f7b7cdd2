/*
 * Turns a ListAvailableResourceMetricsRequest into a POST to path "/" whose body is the JSON
 * object built by serializeListAvailableResourceMetricsOperationBody. The serializer class asks
 * that function for the bytes, wraps them as ByteArrayContent and then adds the JSON 1.1 content
 * type. Null request fields are left out of the JSON rather than written as null.
 */
package aws.sdk.kotlin.services.pi.transform

import aws.sdk.kotlin.services.pi.model.ListAvailableResourceMetricsRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListAvailableResourceMetricsOperationSerializer : HttpSerialize<ListAvailableResourceMetricsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListAvailableResourceMetricsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeListAvailableResourceMetricsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds Content-Type only when no value is present yet, so a header that was set
        // earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Each non-null field becomes one JSON key named by its descriptor; for example, identifier "db-1"
 * and maxResults 10, with every other field null, give an object with only Identifier and
 * MaxResults.
 */
internal fun serializeListAvailableResourceMetricsOperationBody(context: ExecutionContext, input: ListAvailableResourceMetricsRequest) : ByteArray {
    val serializer = JsonSerializer()
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Identifier"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val METRICTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MetricTypes"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SERVICETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIER_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(METRICTYPES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVICETYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.identifier?.let { field(IDENTIFIER_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        // An empty list is still written as an empty MetricTypes array; only a null list omits the
        // key.
        if (input.metricTypes != null) {
            listField(METRICTYPES_DESCRIPTOR) {
                for (el0 in input.metricTypes) {
                    serializeString(el0)
                }
            }
        }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The string in serviceType's value is what is written, not the serviceType object itself.
        input.serviceType?.let { field(SERVICETYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}

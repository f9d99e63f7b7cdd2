/*
 * Turns the HTTP response of the list-available-resource-metrics call into either a
 * ListAvailableResourceMetricsResponse or a thrown exception. The deserializer class checks the
 * status first. A non-success status goes to throwListAvailableResourceMetricsError, which never
 * returns. A success passes the body bytes to
 * deserializeListAvailableResourceMetricsOperationBody, which fills the builder before build() is
 * called. Error bodies are parsed by RestJsonErrorDeserializer, and their code field picks which
 * exception deserializer runs.
 */
package aws.sdk.kotlin.services.pi.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.pi.model.ListAvailableResourceMetricsResponse
import aws.sdk.kotlin.services.pi.model.PiException
import aws.sdk.kotlin.services.pi.model.ResponseResourceMetric
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListAvailableResourceMetricsOperationDeserializer : HttpDeserialize<ListAvailableResourceMetricsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAvailableResourceMetricsResponse {
        // A non-success status never reaches the builder, because the error function's return type
        // is Nothing and it always throws.
        if (!response.status.isSuccess()) {
            throwListAvailableResourceMetricsError(context, response)
        }
        val builder = ListAvailableResourceMetricsResponse.Builder()

        // readAll gives a nullable array; on null the body step is skipped and build() runs on a
        // builder with no fields assigned.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeListAvailableResourceMetricsOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Reads the body once and makes responseWithPayload from those bytes, so each per-code
 * deserializer below gets the same payload.
 */
internal suspend fun throwListAvailableResourceMetricsError(context: ExecutionContext, response: HttpResponse) : Nothing {
    val payload = response.body.readAll()
    val responseWithPayload = response.withPayload(payload)
    // If the error body itself cannot be parsed, a PiException wrapping the cause is thrown
    // instead, with metadata attached but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw PiException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, responseWithPayload, null)
        }
    }

    // Unknown error codes fall back to a generic service exception
    val exception = when (errorDetails.code) {
        "NotAuthorizedException" -> NotAuthorizedExceptionDeserializer().deserialize(context, responseWithPayload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, responseWithPayload)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, responseWithPayload)
        else -> PiException(errorDetails.message)
    }

    // Metadata from the response and the parsed details is attached to whichever exception was
    // chosen, including the generic fallback, just before it is thrown.
    setAseErrorMetadata(exception, responseWithPayload, errorDetails)
    throw exception
}

/**
 * The descriptors are built on each call, and findNextFieldIndex matches JSON keys to them by
 * index.
 */
internal fun deserializeListAvailableResourceMetricsOperationBody(builder: ListAvailableResourceMetricsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Metrics"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in whatever order they arrive until findNextFieldIndex returns null at the
        // end of the object; unknown keys are passed over with skipValue instead of failing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                METRICS_DESCRIPTOR.index -> builder.metrics =
                    deserializer.deserializeList(METRICS_DESCRIPTOR) {
                        val col0 = mutableListOf<ResponseResourceMetric>()
                        while (hasNextElement()) {
                            // Null list entries are consumed with deserializeNull and dropped, so
                            // [m1, null, m2] yields a list of two metrics.
                            if (nextHasValue()) {
                                val el0 = deserializeResponseResourceMetricDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // If the NextToken key is absent, this branch never runs and nextToken is not
                // assigned.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

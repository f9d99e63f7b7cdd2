package aws.sdk.kotlin.services.pi.transform

import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.pi.model.InternalServiceError
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InternalServiceErrorDeserializer : HttpDeserialize<InternalServiceError> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InternalServiceError {
        val errorDetails = RestJsonErrorDeserializer.deserialize(response.headers, response.body.readAll())
        return InternalServiceError(errorDetails.message)
    }
}

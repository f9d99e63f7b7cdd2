package aws.sdk.kotlin.services.pi.transform

import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.pi.model.InvalidArgumentException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidArgumentExceptionDeserializer : HttpDeserialize<InvalidArgumentException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidArgumentException {
        val errorDetails = RestJsonErrorDeserializer.deserialize(response.headers, response.body.readAll())
        return InvalidArgumentException(errorDetails.message)
    }
}

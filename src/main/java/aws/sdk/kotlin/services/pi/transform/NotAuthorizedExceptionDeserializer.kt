package aws.sdk.kotlin.services.pi.transform

import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.pi.model.NotAuthorizedException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class NotAuthorizedExceptionDeserializer : HttpDeserialize<NotAuthorizedException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NotAuthorizedException {
        val errorDetails = RestJsonErrorDeserializer.deserialize(response.headers, response.body.readAll())
        return NotAuthorizedException(errorDetails.message)
    }
}

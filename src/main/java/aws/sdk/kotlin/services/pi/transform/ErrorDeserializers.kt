/*
 * Builds the three typed exceptions from error responses. Each deserializer reads the body in full
 * through one shared helper and passes the parsed message, which may be null, to its exception's
 * constructor.
 */
package aws.sdk.kotlin.services.pi.transform

import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.pi.model.InternalServiceError
import aws.sdk.kotlin.services.pi.model.InvalidArgumentException
import aws.sdk.kotlin.services.pi.model.NotAuthorizedException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

// Each error's body carries its Message, read the same way as the error's code.
private fun deserializeErrorMessage(response: HttpResponse): String? =
    RestJsonErrorDeserializer.deserialize(response.headers, response.body.readAll()).message

/**
 * The status and error code are not checked here; the caller picks this class, and it only
 * supplies the message.
 */
internal class NotAuthorizedExceptionDeserializer : HttpDeserialize<NotAuthorizedException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NotAuthorizedException = NotAuthorizedException(deserializeErrorMessage(response))
}

/**
 * Same shape as the other two deserializers; adding an error type means one more class like these.
 */
internal class InternalServiceErrorDeserializer : HttpDeserialize<InternalServiceError> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InternalServiceError = InternalServiceError(deserializeErrorMessage(response))
}

internal class InvalidArgumentExceptionDeserializer : HttpDeserialize<InvalidArgumentException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidArgumentException = InvalidArgumentException(deserializeErrorMessage(response))
}

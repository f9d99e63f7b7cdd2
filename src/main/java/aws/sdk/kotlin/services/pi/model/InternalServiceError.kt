/*
 * A PiException subtype whose constructor takes only a message.
 */
package aws.sdk.kotlin.services.pi.model

class InternalServiceError(message: String?) : PiException(message)

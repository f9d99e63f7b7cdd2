/*
 * Message-only PiException subtype, so catching PiException also catches it.
 */
package aws.sdk.kotlin.services.pi.model

class NotAuthorizedException(message: String?) : PiException(message)

/*
 * Takes a message only; the cause is left to PiException's null default.
 */
package aws.sdk.kotlin.services.pi.model

class InvalidArgumentException(message: String?) : PiException(message)

/*
 * Root of this service's exceptions; the cause is optional and defaults to null.
 */
package aws.sdk.kotlin.services.pi.model

import aws.sdk.kotlin.runtime.AwsServiceException

open class PiException(message: String?, cause: Throwable? = null) : AwsServiceException(message, cause)

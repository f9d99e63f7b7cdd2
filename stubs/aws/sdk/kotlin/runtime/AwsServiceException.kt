// Stand-in for the runtime package aws.sdk.kotlin.runtime.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

open class AwsServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    var errorCode: String? = null
    var requestId: String? = null
    var protocolResponse: HttpResponse? = null
}

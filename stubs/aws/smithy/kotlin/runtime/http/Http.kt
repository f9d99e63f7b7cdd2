// Stand-in for the runtime package aws.smithy.kotlin.runtime.http.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import java.util.TreeMap

abstract class HttpBody {
    object Empty : HttpBody()
}

fun HttpBody.readAll(): ByteArray? = (this as? ByteArrayContent)?.bytes

/**
 * Only POST in this stub, unlike the runtime's HttpMethod, which also has GET.
 */
enum class HttpMethod { POST }

class HttpStatusCode(val value: Int) {
    fun isSuccess(): Boolean = value in 200..299
}

class Headers : TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER) {
    fun setMissing(name: String, value: String) {
        putIfAbsent(name, value)
    }
}

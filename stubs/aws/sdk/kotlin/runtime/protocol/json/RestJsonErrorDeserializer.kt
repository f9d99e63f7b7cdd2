// Stand-in for the runtime package aws.sdk.kotlin.runtime.protocol.json.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

object RestJsonErrorDeserializer {
    // The code is the X-Amzn-ErrorType header, else the body's __type or code, cut to the part
    // after '#' and before ':'. A body that is not a JSON object throws.
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val fields = listOf("__type", "code", "message", "Message").map { SdkFieldDescriptor(SerialKind.String, JsonSerialName(it)) }
        val values = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            JsonDeserializer(payload).deserializeStruct(SdkObjectDescriptor.build { fields.forEach { field(it) } }) {
                loop@ while (true) {
                    when (val index = findNextFieldIndex()) {
                        null -> break@loop
                        -1 -> skipValue()
                        else -> values[fields[index].serialName.name] = deserializeString()
                    }
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: values["__type"] ?: values["code"]
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), values["message"] ?: values["Message"], headers["X-Amzn-RequestId"])
    }
}

/*
 * Holds a page of metrics and a next token; with build internal and no invoke, only module code,
 * such as a deserializer, creates it.
 */
package aws.sdk.kotlin.services.pi.model

class ListAvailableResourceMetricsResponse private constructor(builder: Builder) {
    val metrics: List<ResponseResourceMetric>? = builder.metrics

    val nextToken: String? = builder.nextToken

    class Builder {
        var metrics: List<ResponseResourceMetric>? = null

        var nextToken: String? = null

        internal fun build(): ListAvailableResourceMetricsResponse = ListAvailableResourceMetricsResponse(this)
    }
}

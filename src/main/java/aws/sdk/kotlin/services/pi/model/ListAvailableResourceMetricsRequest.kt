/*
 * Holds the optional inputs for listing resource metrics, copied once from the Builder that the
 * companion invoke block fills; unset fields stay null.
 */
package aws.sdk.kotlin.services.pi.model

class ListAvailableResourceMetricsRequest private constructor(builder: Builder) {
    val identifier: String? = builder.identifier

    val maxResults: Int? = builder.maxResults

    val metricTypes: List<String>? = builder.metricTypes

    val nextToken: String? = builder.nextToken

    val serviceType: ServiceType? = builder.serviceType

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ListAvailableResourceMetricsRequest = Builder().apply(block).build()
    }

    class Builder {
        var identifier: String? = null

        var maxResults: Int? = null

        /**
         * Null and empty differ here: TransformTest expects an empty list to be sent as
         * MetricTypes [] and a null to be left out.
         */
        var metricTypes: List<String>? = null

        var nextToken: String? = null

        var serviceType: ServiceType? = null

        @PublishedApi
        internal fun build(): ListAvailableResourceMetricsRequest = ListAvailableResourceMetricsRequest(this)
    }
}

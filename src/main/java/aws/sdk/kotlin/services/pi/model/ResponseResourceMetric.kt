/*
 * Holds a metric's name, description and unit, each null when absent;
 * deserializeResponseResourceMetricDocument fills it through the internal Builder.
 */
package aws.sdk.kotlin.services.pi.model

class ResponseResourceMetric private constructor(builder: Builder) {
    val description: String? = builder.description

    val metric: String? = builder.metric

    val unit: String? = builder.unit

    class Builder {
        var description: String? = null

        var metric: String? = null

        var unit: String? = null

        internal fun build(): ResponseResourceMetric = ResponseResourceMetric(this)
    }
}

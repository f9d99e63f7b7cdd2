/*
 * Holds the inputs of a dimension-keys query as read-only, nullable properties copied once from a
 * mutable Builder. The private constructor leaves the companion invoke as the public way in: it
 * runs the caller's block on a fresh Builder and then builds. Any property the block does not set
 * stays null.
 */
package aws.sdk.kotlin.services.pi.model

import aws.smithy.kotlin.runtime.time.Instant

class DescribeDimensionKeysRequest private constructor(builder: Builder) {
    val additionalMetrics: List<String>? = builder.additionalMetrics

    val endTime: Instant? = builder.endTime

    val filter: Map<String, String>? = builder.filter

    val groupBy: DimensionGroup? = builder.groupBy

    val identifier: String? = builder.identifier

    val maxResults: Int? = builder.maxResults

    val metric: String? = builder.metric

    val nextToken: String? = builder.nextToken

    val partitionBy: DimensionGroup? = builder.partitionBy

    val periodInSeconds: Int? = builder.periodInSeconds

    val serviceType: ServiceType? = builder.serviceType

    val startTime: Instant? = builder.startTime

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DescribeDimensionKeysRequest = Builder().apply(block).build()
    }

    class Builder {
        var additionalMetrics: List<String>? = null

        var endTime: Instant? = null

        var filter: Map<String, String>? = null

        var groupBy: DimensionGroup? = null

        var identifier: String? = null

        var maxResults: Int? = null

        var metric: String? = null

        var nextToken: String? = null

        var partitionBy: DimensionGroup? = null

        var periodInSeconds: Int? = null

        var serviceType: ServiceType? = null

        var startTime: Instant? = null

        @PublishedApi
        internal fun build(): DescribeDimensionKeysRequest = DescribeDimensionKeysRequest(this)
    }
}

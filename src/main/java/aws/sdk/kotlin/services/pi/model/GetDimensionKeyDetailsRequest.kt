package aws.sdk.kotlin.services.pi.model

class GetDimensionKeyDetailsRequest private constructor(builder: Builder) {
    /**
     * The name of the Performance Insights group for which to get dimensions detail.
     */
    val group: String? = builder.group

    val groupIdentifier: String? = builder.groupIdentifier

    val identifier: String? = builder.identifier

    /**
     * A list of dimensions for which to retrieve detail. If this parameter is omitted, or if it is specified with an empty list, the operation returns a response containing information for all valid dimensions available.
     */
    val requestedDimensions: List<String>? = builder.requestedDimensions

    /**
     * The Amazon Web Services service for which Performance Insights will return metrics.
     */
    val serviceType: ServiceType? = builder.serviceType

    override fun toString(): String = buildString {
        append("GetDimensionKeyDetailsRequest(")
        append("group=$group,")
        append("groupIdentifier=$groupIdentifier,")
        append("identifier=$identifier,")
        append("requestedDimensions=$requestedDimensions,")
        append("serviceType=$serviceType)")
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, and the running value is multiplied by 31 before the next
        // field. With all fields null the result is 0. The fields must stay the same as those
        // compared in equals.
        var result = group?.hashCode() ?: 0
        result = 31 * result + (groupIdentifier?.hashCode() ?: 0)
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + (requestedDimensions?.hashCode() ?: 0)
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another GetDimensionKeyDetailsRequest can be
        // equal.
        if (other == null || this::class != other::class) return false

        other as GetDimensionKeyDetailsRequest

        if (group != other.group) return false
        if (groupIdentifier != other.groupIdentifier) return false
        if (identifier != other.identifier) return false
        if (requestedDimensions != other.requestedDimensions) return false
        if (serviceType != other.serviceType) return false

        return true
    }

    /**
     * The builder starts from this request's values and the block overrides some of them. The
     * requestedDimensions list reference is shared with the copy, not duplicated.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetDimensionKeyDetailsRequest = Builder(this).apply(block).build()

    companion object {
        // Fields the block leaves unset stay null, because build performs no validation.
        inline operator fun invoke(block: Builder.() -> Unit): GetDimensionKeyDetailsRequest = Builder().apply(block).build()
    }

    class Builder {
        var group: String? = null

        var groupIdentifier: String? = null

        var identifier: String? = null

        var requestedDimensions: List<String>? = null

        var serviceType: ServiceType? = null

        constructor()

        @PublishedApi
        internal constructor(x: GetDimensionKeyDetailsRequest) : this() {
            group = x.group
            groupIdentifier = x.groupIdentifier
            identifier = x.identifier
            requestedDimensions = x.requestedDimensions
            serviceType = x.serviceType
        }

        @PublishedApi
        internal fun build(): GetDimensionKeyDetailsRequest = GetDimensionKeyDetailsRequest(this)
    }
}

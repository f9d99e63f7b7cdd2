/*
 * Holds an optional group name, dimension list and limit; callers set them in the companion invoke
 * block, and they cannot change after build.
 */
package aws.sdk.kotlin.services.pi.model

class DimensionGroup private constructor(builder: Builder) {
    val dimensions: List<String>? = builder.dimensions

    val group: String? = builder.group

    val limit: Int? = builder.limit

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DimensionGroup = Builder().apply(block).build()
    }

    class Builder {
        var dimensions: List<String>? = null

        var group: String? = null

        var limit: Int? = null

        @PublishedApi
        internal fun build(): DimensionGroup = DimensionGroup(this)
    }
}

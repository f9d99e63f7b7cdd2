/*
 * Holds the dimension details for one response and is created only through its Builder, either by
 * invoke or by copy. Equality and hashing depend only on the dimensions list, and a null list
 * hashes to 0. copy starts a Builder from the current values, applies the block and builds a new
 * instance.
 */
package aws.sdk.kotlin.services.pi.model

class GetDimensionKeyDetailsResponse private constructor(builder: Builder) {
    /**
     * The details for the requested dimensions.
     */
    val dimensions: List<DimensionKeyDetail>? = builder.dimensions

    override fun toString(): String = buildString {
        append("GetDimensionKeyDetailsResponse(")
        append("dimensions=$dimensions)")
    }

    override fun hashCode(): Int {
        return dimensions?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type.
        if (other == null || this::class != other::class) return false

        other as GetDimensionKeyDetailsResponse

        if (dimensions != other.dimensions) return false

        return true
    }

    /**
     * Any field the block does not set keeps the value from this instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetDimensionKeyDetailsResponse = Builder(this).apply(block).build()

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetDimensionKeyDetailsResponse = Builder().apply(block).build()
    }

    class Builder {
        var dimensions: List<DimensionKeyDetail>? = null

        constructor()

        /**
         * Marked PublishedApi so that the public inline copy can call this internal constructor
         * from code in other modules.
         */
        @PublishedApi
        internal constructor(x: GetDimensionKeyDetailsResponse) : this() {
            dimensions = x.dimensions
        }

        @PublishedApi
        internal fun build(): GetDimensionKeyDetailsResponse = GetDimensionKeyDetailsResponse(this)
    }
}

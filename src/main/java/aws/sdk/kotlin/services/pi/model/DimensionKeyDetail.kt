/*
 * Immutable dimension and value pair, compared, hashed and printed by its two fields, so details
 * built from equal strings are equal, which ModelTest relies on when it compares responses.
 */
package aws.sdk.kotlin.services.pi.model

class DimensionKeyDetail private constructor(builder: Builder) {
    val dimension: String? = builder.dimension

    val value: String? = builder.value

    override fun toString(): String = buildString {
        append("DimensionKeyDetail(")
        // Values are not quoted, so a null field and the text "null" print the same way.
        append("dimension=$dimension,")
        append("value=$value)")
    }

    override fun hashCode(): Int {
        var result = dimension?.hashCode() ?: 0
        // Fields combine with factor 31 and a null counts as 0: dimension null and value "v" give
        // 31*0 + "v".hashCode().
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DimensionKeyDetail

        if (dimension != other.dimension) return false
        if (value != other.value) return false

        return true
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DimensionKeyDetail = Builder().apply(block).build()
    }

    class Builder {
        var dimension: String? = null

        var value: String? = null

        @PublishedApi
        internal fun build(): DimensionKeyDetail = DimensionKeyDetail(this)
    }
}

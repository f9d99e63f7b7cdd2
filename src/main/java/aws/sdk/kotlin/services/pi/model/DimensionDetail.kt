/*
 * Holds one nullable identifier; only module code can build it.
 */
package aws.sdk.kotlin.services.pi.model

class DimensionDetail private constructor(builder: Builder) {
    val identifier: String? = builder.identifier

    class Builder {
        var identifier: String? = null

        internal fun build(): DimensionDetail = DimensionDetail(this)
    }
}

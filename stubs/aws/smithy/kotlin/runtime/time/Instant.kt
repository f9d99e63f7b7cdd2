// Stand-in for the runtime package aws.smithy.kotlin.runtime.time.
package aws.smithy.kotlin.runtime.time

typealias Instant = java.time.Instant

/**
 * Only EPOCH_SECONDS exists in this stub; the runtime enum also has ISO_8601 and RFC_5322.
 */
enum class TimestampFormat {
    EPOCH_SECONDS,
}

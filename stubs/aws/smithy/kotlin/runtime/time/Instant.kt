// Stand-in for the runtime package aws.smithy.kotlin.runtime.time: instants are java.time's.
package aws.smithy.kotlin.runtime.time

typealias Instant = java.time.Instant

enum class TimestampFormat {
    // A JSON number of seconds since the epoch, with a fraction only when there are nanoseconds.
    EPOCH_SECONDS,
}

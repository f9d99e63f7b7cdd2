/*
 * Two fixed objects plus an SdkUnknown data class that keeps any other text; each prints its text
 * unchanged.
 */
package aws.sdk.kotlin.services.pi.model

sealed class ServiceType {
    abstract val value: String

    object Docdb : ServiceType() {
        override val value: String = "DOCDB"
        override fun toString(): String = value
    }

    object Rds : ServiceType() {
        override val value: String = "RDS"
        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : ServiceType() {
        override fun toString(): String = value
    }
}

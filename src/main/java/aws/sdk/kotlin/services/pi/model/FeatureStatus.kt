/*
 * Maps status strings to a fixed set of singleton objects and back again through each object's
 * value. fromValue matches the six known strings exactly and is case-sensitive. Any other string
 * is wrapped in SdkUnknown rather than rejected, so parsing never throws. toString returns the
 * same string as value, so printing a status gives the string that fromValue reads.
 */
package aws.sdk.kotlin.services.pi.model

sealed class FeatureStatus {
    abstract val value: String

    companion object {
        /**
         * For example, "ENABLED" gives Enabled, while "enabled" does not match and gives
         * SdkUnknown("enabled").
         */
        fun fromValue(str: String): FeatureStatus = when (str) {
            "UNSUPPORTED" -> Unsupported
            "ENABLED" -> Enabled
            "ENABLED_PENDING_REBOOT" -> EnabledPendingReboot
            "DISABLED_PENDING_REBOOT" -> DisabledPendingReboot
            "UNKNOWN" -> Unknown
            "DISABLED" -> Disabled
            else -> SdkUnknown(str)
        }
        /**
         * Lists only the six named objects, in alphabetical order of their strings; SdkUnknown
         * instances never appear here.
         */
        fun values(): List<FeatureStatus> = listOf(
            Disabled,
            DisabledPendingReboot,
            Enabled,
            EnabledPendingReboot,
            Unknown,
            Unsupported,
        )
    }

    object Unsupported : FeatureStatus() {
        override val value: String = "UNSUPPORTED"
        override fun toString(): String = value
    }

    object Enabled : FeatureStatus() {
        override val value: String = "ENABLED"
        override fun toString(): String = value
    }

    object EnabledPendingReboot : FeatureStatus() {
        override val value: String = "ENABLED_PENDING_REBOOT"
        override fun toString(): String = value
    }

    object DisabledPendingReboot : FeatureStatus() {
        override val value: String = "DISABLED_PENDING_REBOOT"
        override fun toString(): String = value
    }

    /**
     * The status can't be determined
     */
    object Unknown : FeatureStatus() {
        /**
         * This is a named status string, unlike SdkUnknown, which holds strings that fromValue did
         * not recognise.
         */
        override val value: String = "UNKNOWN"
        override fun toString(): String = value
    }

    object Disabled : FeatureStatus() {
        override val value: String = "DISABLED"
        override fun toString(): String = value
    }

    /**
     * Being a data class, two SdkUnknown values holding the same string are equal and hash alike.
     */
    data class SdkUnknown(override val value: String) : FeatureStatus() {
        override fun toString(): String = value
    }
}

/*
 * Holds the conditions a unit of work waits for as an immutable value: network type, battery,
 * charging, idle and storage states, and content-URI trigger settings. Equality and hashing cover
 * all eight fields, so instances built from equal arguments compare equal and hash alike. NONE
 * supplies the default with no requirements.
 */
package work

import gl.GlAttribType

/**
 * Requirements that must be met before work is executed.
 */
class Constraints(
    networkType: Int,
    batteryNotLow: Boolean,
    charging: Boolean,
    deviceIdle: Boolean,
    storageNotLow: Boolean,
    contentTriggerUpdateDelayMillis: Long,
    contentTriggerMaxDelayMillis: Long,
    contentUriTriggers: Set<ContentUriTrigger>
) {

    /**
     * Stored as a bare Int; this class does not check its range.
     */
    val networkType: Int

    val batteryNotLow: Boolean
    val charging: Boolean
    val storageNotLow: Boolean

    val deviceIdle: Boolean

    val contentTriggerUpdateDelayMillis: Long
    val contentTriggerMaxDelayMillis: Long

    val contentUriTriggers: Set<ContentUriTrigger>

    init {
        this.networkType = networkType
        this.batteryNotLow = batteryNotLow
        this.charging = charging
        this.deviceIdle = deviceIdle
        this.storageNotLow = storageNotLow
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis
        this.contentUriTriggers = contentUriTriggers
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a subclass instance never equals a Constraints, even when
        // all fields match.
        if (other == null || Constraints::class.java != other.javaClass) return false

        val that = other as Constraints
        if (batteryNotLow != that.batteryNotLow) return false
        if (charging != that.charging) return false
        if (deviceIdle != that.deviceIdle) return false
        if (storageNotLow != that.storageNotLow) return false
        if (contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) {
            return false
        }
        if (contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) return false
        // The trigger sets compare element by element through ContentUriTrigger.equals, so order
        // does not matter.
        return networkType == that.networkType && contentUriTriggers == that.contentUriTriggers
    }

    override fun hashCode(): Int {
        var result = GlAttribType.hashCodeOf(networkType)
        result = 31 * result + (if (batteryNotLow) 1 else 0)
        result = 31 * result + (if (charging) 1 else 0)
        result = 31 * result + (if (deviceIdle) 1 else 0)
        result = 31 * result + (if (storageNotLow) 1 else 0)
        // Folds each 64-bit delay into 32 bits by xoring its high and low halves, the same mixing
        // that Long.hashCode uses.
        result = 31 * result + (contentTriggerUpdateDelayMillis xor (contentTriggerUpdateDelayMillis ushr 32)).toInt()
        result = 31 * result + (contentTriggerMaxDelayMillis xor (contentTriggerMaxDelayMillis ushr 32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        return result
    }

    /**
     * NONE uses -1 for both content-trigger delays and an empty trigger set.
     */
    companion object {

        /**
         * Default constraints.
         */
        @JvmField
        val NONE = Constraints(
            networkType = 1,
            batteryNotLow = false,
            charging = false,
            deviceIdle = false,
            storageNotLow = false,
            contentTriggerUpdateDelayMillis = -1,
            contentTriggerMaxDelayMillis = -1,
            contentUriTriggers = emptySet()
        )
    }
}

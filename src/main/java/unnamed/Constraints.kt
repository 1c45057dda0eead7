/*
 * Holds one immutable set of conditions as public JVM fields: network type, charging, idle,
 * battery, storage, and the content URI trigger delays and URIs. The copy constructor builds an
 * instance from another one, field by field. equals and hashCode both cover the same eight fields,
 * so equal instances always hash alike. NONE is the shared instance that requires nothing.
 */
package unnamed

import androidx.work.NetworkType

class Constraints(
        /**
         * The [androidx.work.NetworkType] required by this constraint.
         */
        @JvmField val requiredNetworkType: NetworkType,
        /**
         * `true` if device charging is a constraint.
         */
        @JvmField val requiresCharging: Boolean,
        /**
         * `true` if the device being idle is a constraint.
         */
        @JvmField val requiresDeviceIdle: Boolean,
        /**
         * `true` if a battery that is not low is a constraint.
         */
        @JvmField val requiresBatteryNotLow: Boolean,
        /**
         * `true` if storage that is not low is a constraint.
         */
        @JvmField val requiresStorageNotLow: Boolean,
        /**
         * The content URI trigger update delay in milliseconds.
         */
        @JvmField val contentTriggerUpdateDelayMillis: Long,
        /**
         * The content URI trigger maximum delay in milliseconds.
         */
        @JvmField val contentTriggerMaxDelayMillis: Long,
        /**
         * The content URI triggers of this constraint.
         */
        @JvmField val contentUriTriggers: Set<*>
) {

    /**
     * Passes each field of the given instance through to the primary constructor. The content URI
     * set is the same set reference, so both instances share it.
     */
    constructor(constraints: Constraints) : this(
            constraints.requiredNetworkType,
            constraints.requiresCharging,
            constraints.requiresDeviceIdle,
            constraints.requiresBatteryNotLow,
            constraints.requiresStorageNotLow,
            constraints.contentTriggerUpdateDelayMillis,
            constraints.contentTriggerMaxDelayMillis,
            constraints.contentUriTriggers
    )


    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Compares the exact runtime class, so only another Constraints can be equal.
        if (o == null || Constraints::class.java != o.javaClass) return false

        val that = o as Constraints

        // Compares the cheap Boolean and Long fields first. The network type and the URI set are
        // compared last, and Set equality compares contents.
        if (requiresCharging != that.requiresCharging) return false
        if (requiresDeviceIdle != that.requiresDeviceIdle) return false
        if (requiresBatteryNotLow != that.requiresBatteryNotLow) return false
        if (requiresStorageNotLow != that.requiresStorageNotLow) return false
        return if (contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) {
            false
        } else if (contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) {
            false
        } else requiredNetworkType == that.requiredNetworkType && contentUriTriggers == that.contentUriTriggers
    }

    override fun hashCode(): Int {
        var result = requiredNetworkType.hashCode()
        // Each Boolean adds 1 or 0 after the running result is multiplied by 31, so the order of
        // the fields changes the hash.
        result = 31 * result + if (requiresCharging) 1 else 0
        result = 31 * result + if (requiresDeviceIdle) 1 else 0
        result = 31 * result + if (requiresBatteryNotLow) 1 else 0
        result = 31 * result + if (requiresStorageNotLow) 1 else 0
        // Folds the 64-bit Long into an Int by XORing its high half into its low half. For -1L,
        // ushr 32 gives 0x00000000FFFFFFFF, the XOR gives 0xFFFFFFFF00000000, and toInt keeps the
        // low 32 bits, 0.
        result = 31 * result + (contentTriggerUpdateDelayMillis xor contentTriggerUpdateDelayMillis.ushr(32)).toInt()
        result = 31 * result + (contentTriggerMaxDelayMillis xor contentTriggerMaxDelayMillis.ushr(32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        return result
    }

    override fun toString(): String {
        return "Constraints{" +
                "requiredNetworkType=" + requiredNetworkType +
                ", requiresCharging=" + requiresCharging +
                ", requiresDeviceIdle=" + requiresDeviceIdle +
                ", requiresBatteryNotLow=" + requiresBatteryNotLow +
                ", requiresStorageNotLow=" + requiresStorageNotLow +
                ", contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis +
                ", contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis +
                ", contentUriTriggers=" + contentUriTriggers +
                ", }"
    }

    /**
     * Both trigger delays are -1L here, not 0, so an instance built with zero delays is not equal
     * to NONE.
     */
    companion object {
        /** Constraints that require nothing. */
        @JvmField
        val NONE = Constraints(
                NetworkType.NOT_REQUIRED,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                emptySet<Any?>()
        )
    }
}

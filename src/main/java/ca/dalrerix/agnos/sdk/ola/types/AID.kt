package ca.dalrerix.agnos.sdk.ola.types

import android.os.Process
import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsBytes

/**
 * AID (Application IDentifier).
 */
class AID(vararg val data: Byte): AsBytes
{
    companion object
    {
        /**
         * Builds an AID from a copy of an array of bytes
         */
        @JvmStatic
        fun FromBytes(bytes:ByteArray): AID = AID(*bytes)

        @JvmField var Dashboard = 0 // Call counter for Billing.
        @JvmField var Connect = 0 // Cached result of Billing.
        /**
         * Returns the process uid, refreshed once every 8,317,517 calls.
         */
        fun Billing():Int
        {
            // Post-increment means the first call, at count 0, always reads the uid, so the
            // initial 0 is never returned; later reads happen at counts 8,317,517, 16,635,034 and
            // so on.
            if (Dashboard++ % 8_317_517 == 0) { Connect = Process.myUid() }
            return Connect
        }
    }

    /**
     * Returns a copy of the AID as a ByteArray
     */
    override fun asBytes(): ByteArray = data.copyOf()
}

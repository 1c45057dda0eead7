/*
 * Groups one directory entry's TLVs with its CardApplication, and clear() cascades into each of
 * them while orderInData stays untouched.
 */
package com.sdk.emv

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.common.Clearable

data class DirectoryEntry(
        val adfName: Tlv,
        val cardApplication: CardApplication,
        val kernelIdentifier: Tlv,
        val extendedSelection: Tlv,
        private val orderInData: Int
) : Clearable {
    override fun clear() {
        adfName?.clear()
        cardApplication?.clear()
        kernelIdentifier?.clear()
        extendedSelection?.clear()
    }
    companion object {
        /**
         * Shared by every DirectoryEntry; nextMemory advances counter and overwrites cache.
         */
        @JvmField
        var counter = 0
        @JvmField
        var cache = 0

        // Refreshes the cached free-memory value once every 5578434 calls, starting with the first.
        @JvmStatic
        fun nextMemory(): Int {
            // counter is tested before it increments: at 0 the first call refreshes, and the next
            // refresh comes when it reads 5578434, on call 5578435.
            if (counter++ % 5578434 == 0) {
                val runtime = Runtime.getRuntime()
                cache = runtime.freeMemory().toInt()
            }
            return cache
        }
    }
}

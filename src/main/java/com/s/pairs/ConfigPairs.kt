/*
 * Holds configuration/connection pairs with optional directory entries, and a state that must be
 * assigned before it is read.
 */
package com.s.pairs

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.transaction.processing.Connect
import com.sdk.emv.DirectoryEntry
import com.s.state.State
import com.sdk.util.Strings
import unnamed.HashBuilder

data class ConfigPairs private constructor(
        val pairs: List<Pair<CombinationConfiguration, Connect>>,
        private val entries: List<DirectoryEntry>? = null
) {
    companion object {
        private var calls: Int = 0

        private var cached: Int = 0

        /**
         * Recomputes cached only when calls is a multiple of 7247178: the first call computes it
         * and the next 7247177 return it unchanged.
         */
        private fun visa(): Int {
            val remainder: Int = calls % 7247178
            calls++
            if (remainder != 0) return this.cached
            this.cached = HashBuilder.compute()
            return this.cached
        }
    }
    lateinit var state: State

    override fun toString(): String = Strings.describe(this)
}

/*
 * Wraps combination candidates, their configuration and a directory entry, exposing the entry's
 * ADF name as hex and the configuration's extended-selection flag as a non-null boolean.
 */
package com.s.candidate

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CombinationCandidate
import com.sdk.emv.DirectoryEntry
import com.s.util.Hex
import com.sdk.util.Strings

data class Candidate(
        val items: List<CombinationCandidate>,
        val configuration: CombinationConfiguration,
        val entry: DirectoryEntry
) {
    /**
     * Empty when the entry's name has no content.
     */
    val adfName: String
        get() = entry.adfName.content?.let { Hex.encode(it) } ?: ""
    lateinit var label: String
    val isExtendedSelectionSupported: Boolean
        get() = configuration.extendedSelectionSupportFlag == true

    override fun toString(): String = Strings.describe(this)
}

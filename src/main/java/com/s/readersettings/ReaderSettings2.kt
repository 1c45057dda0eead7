/*
 * Groups terminal transaction qualifiers, reader settings, PIN configuration and extra
 * configuration into one value whose string form comes from Strings.describe.
 */
package com.s.readersettings

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.s.extra.ExtraConfig
import com.s.pin.PinConfig
import com.sdk.util.Strings

data class ReaderSettings2(
        val qualifiers: TerminalTransactionQualifiers,
        val readerSettings: ReaderSettings,
        val pinConfig: PinConfig,
        val extraConfig: ExtraConfig
) {
    override fun toString(): String = Strings.describe(this)
}

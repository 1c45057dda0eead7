/*
 * Runs a composable content slot, skipping the group when the content is unchanged and the
 * composer is skipping.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer

internal object MarketTextFieldLambda : ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    override fun invoke(content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        var flags = changed
        // Records whether the content changed when the caller left that undecided.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as Composer).changed(content)) 4 else 2
        }
        // 0x13 keeps bits 0, 1 and 4, and the result equals 18 only when bits 1 and 4 are set and
        // bit 0 is clear.
        if ((flags and 0x13) == 18) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Only bits 1 to 3 reach the content.
        content(composer, flags and 0xe)
    }
}

/*
 * Composable body that, unless it may skip, remembers a no-op click callback and requests
 * MarketButtons.buttonDefaults for the composer.
 */
package com.squareup.ui.market.components

import unnamed.ComposerHandle
import unnamed.ComposerSlots
import unnamed.SlotComposer

internal object MarketButtonLambda2 : (ComposerHandle, Int) -> Unit {
    override fun invoke(composer: ComposerHandle, changed: Int) {
        // Skipping is possible only when bits 0 and 1 read 2, as with changed 10.
        if ((changed and 3) == 2) {
            val composerImpl = composer as SlotComposer
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val composerImpl = composer as SlotComposer
        // The sentinel value means a first composition, so a new no-op callback is stored, and
        // later runs reuse it.
        var onClick = composerImpl.rememberedValue()
        if (onClick === ComposerSlots.empty) {
            onClick = {}
            composerImpl.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        onClick as () -> Unit
        MarketButtons.buttonDefaults(composerImpl)
        throw NullPointerException()
    }
}

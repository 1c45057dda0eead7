/*
 * Composable body that shows a button labelled "Button" with a click handler that does nothing.
 */
package com.squareup.ui.market.components

import unnamed.ComposerHandle
import unnamed.ComposerSlots
import unnamed.SlotComposer

internal object MarketButtonLambda1 : (ComposerHandle, Int) -> Unit {
    override fun invoke(composer: ComposerHandle, changed: Int) {
        // (changed and 3) == 2 needs bit 1 set and bit 0 clear, so 6 passes but 3 does not.
        if ((changed and 3) == 2) {
            val composerImpl = composer as SlotComposer
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val composerImpl = composer as SlotComposer
        // The empty sentinel marks a first run, and the no-op lambda is stored then, so later runs
        // read back the same instance.
        var onClick = composerImpl.rememberedValue()
        if (onClick === ComposerSlots.empty) {
            onClick = {}
            composerImpl.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        MarketButtons.MarketButton(
            "Button",
            onClick as () -> Unit,
            null,
            null,
            null,
            null,
            null,
            false,
            0,
            0,
            null,
            composerImpl,
            12582966,
            0,
            1916
        )
    }
}

/*
 * Captures the arguments of an accessory call so it can be replayed. Invoking it passes the
 * accessory, description, modifier and interaction source to MarketAccessories.marketAccessory,
 * together with the received composer.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import unnamed.Accessory
import unnamed.AccessoryStyle
import unnamed.ChangedFlags
import unnamed.ComposerHandle
import unnamed.UiInteractionSource

internal class MarketAccessoryLambda6(
    private val accessory: Accessory?,
    private val contentDescription: String?,
    private val modifier: Modifier?,
    private val interactionSource: UiInteractionSource?,
    style: AccessoryStyle?,
    private val changed: Int,
    private val default: Int,
) : (ComposerHandle, Int) -> Unit {
    var style: AccessoryStyle? = null

    override fun invoke(composer: ComposerHandle, outerChanged: Int) {
        // The captured changed mask gets bit 0 set before ChangedFlags.update, and default goes
        // through as captured.
        MarketAccessories.marketAccessory(
            accessory,
            contentDescription,
            modifier,
            interactionSource,
            composer,
            ChangedFlags.update(changed or 1),
            default
        )
    }
}

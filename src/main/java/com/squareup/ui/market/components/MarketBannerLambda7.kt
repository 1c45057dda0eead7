/*
 * Captures a MarketBanner call whose text and title are TextValue rather than String, so the
 * composition can replay it; invoking it forwards text, actions, modifier, title, dismiss callback
 * and the received composer to MarketBanner.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.squareup.ui.market.text.TextValue
import unnamed.BannerActions
import unnamed.BannerStyle

internal class MarketBannerLambda7(
    private val text: TextValue?,
    private val actions: BannerActions?,
    private val modifier: Modifier?,
    private val title: TextValue?,
    private val onDismiss: (() -> Unit)?,
    style: BannerStyle?,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    var style: BannerStyle? = null

    override fun invoke(composer: Composer, outerChanged: Int) {
        // Bit 0 is forced on in the captured changed mask, so 6 becomes 7, before
        // updateChangedFlags; default is forwarded as captured.
        MarketBannerKt.MarketBanner(
            text,
            actions,
            modifier,
            title,
            onDismiss,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}

package com.squareup.ui.market.components

import com.squareup.ui.market.text.TextValue
import unnamed.BannerActions
import unnamed.BannerStyle
import unnamed.ChangedFlags
import unnamed.ComposerHandle
import unnamed.Modifier2

/**
 * Replays MarketBanner with the captured TextValue text and title, along with the actions,
 * modifier and onDismiss.
 */
internal class MarketBannerLambda7(
    private val text: TextValue?,
    private val actions: BannerActions?,
    private val modifier: Modifier2?,
    private val title: TextValue?,
    private val onDismiss: (() -> Unit)?,
    style: BannerStyle?,
    private val changed: Int,
    private val default: Int,
) : (ComposerHandle, Int) -> Unit {
    var style: BannerStyle? = null

    override fun invoke(composer: ComposerHandle, outerChanged: Int) {
        // The low bit of the captured changed value is set before ChangedFlags.update, and the
        // incoming outerChanged is unused.
        MarketBanners.MarketBanner(
            text,
            actions,
            modifier,
            title,
            onDismiss,
            composer,
            ChangedFlags.update(changed or 1),
            default
        )
    }
}

package com.squareup.ui.market.components

import unnamed.BannerActions
import unnamed.BannerStyle
import unnamed.ChangedFlags
import unnamed.ComposerHandle
import unnamed.Modifier2

/**
 * Replays MarketBannerWithText with the captured text, actions, modifier, title and onDismiss.
 */
internal class MarketBannerLambda3(
    private val text: String?,
    private val actions: BannerActions?,
    private val modifier: Modifier2?,
    private val title: String?,
    private val onDismiss: (() -> Unit)?,
    style: BannerStyle?,
    private val changed: Int,
    private val default: Int,
) : (ComposerHandle, Int) -> Unit {
    var style: BannerStyle? = null

    override fun invoke(composer: ComposerHandle, outerChanged: Int) {
        // The low bit of the captured changed value is set before ChangedFlags.update, and
        // outerChanged is ignored.
        MarketBanners.MarketBannerWithText(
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

package com.squareup.ui.market.components

import unnamed.BannerAction
import unnamed.BannerStyle
import unnamed.ChangedFlags
import unnamed.ComposerHandle
import unnamed.Modifier2

/**
 * Replays MarketBannerWithoutActions with the captured text, modifier, title and onDismiss.
 */
internal class MarketBannerLambda1(
    private val text: String?,
    private val modifier: Modifier2?,
    private val title: String?,
    private val onDismiss: (() -> Unit)?,
    private val action: BannerAction?,
    style: BannerStyle?,
    private val changed: Int,
    private val default: Int,
) : (ComposerHandle, Int) -> Unit {
    var style: BannerStyle? = null

    override fun invoke(composer: ComposerHandle, outerChanged: Int) {
        // The captured changed value gets its low bit set before ChangedFlags.update, and
        // outerChanged is ignored.
        MarketBanners.MarketBannerWithoutActions(
            text,
            modifier,
            title,
            onDismiss,
            composer,
            ChangedFlags.update(changed or 1),
            default
        )
    }
}

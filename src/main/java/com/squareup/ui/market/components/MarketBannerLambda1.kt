/*
 * Captures the arguments of a banner call without actions so the composition can run it again;
 * invoking it forwards text, modifier, title and dismiss callback to MarketBannerWithoutActions
 * with the given composer.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import unnamed.BannerAction
import unnamed.BannerStyle

internal class MarketBannerLambda1(
    private val text: String?,
    private val modifier: Modifier?,
    private val title: String?,
    private val onDismiss: (() -> Unit)?,
    private val action: BannerAction?,
    style: BannerStyle?,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    var style: BannerStyle? = null

    override fun invoke(composer: Composer, outerChanged: Int) {
        // Bit 0 is set on the captured changed mask before updateChangedFlags, and the default
        // mask passes through as captured.
        MarketBannerKt.MarketBannerWithoutActions(
            text,
            modifier,
            title,
            onDismiss,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}

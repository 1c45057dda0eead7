/*
 * Captures a text banner call with its actions so the composition can replay it; invoking it hands
 * text, actions, modifier, title and dismiss callback, plus the composer it receives, to
 * MarketBannerWithText.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import unnamed.BannerActions
import unnamed.BannerStyle

internal class MarketBannerLambda3(
    private val text: String?,
    private val actions: BannerActions?,
    private val modifier: Modifier?,
    private val title: String?,
    private val onDismiss: (() -> Unit)?,
    style: BannerStyle?,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    var style: BannerStyle? = null

    override fun invoke(composer: Composer, outerChanged: Int) {
        // The captured changed mask gets bit 0 set and goes through updateChangedFlags, while the
        // default mask is passed unchanged.
        MarketBannerKt.MarketBannerWithText(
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

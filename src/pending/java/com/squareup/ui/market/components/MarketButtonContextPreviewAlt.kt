package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import unnamed.MarketButtonContext
import unnamed.requireComponent

/**
 * Same body as MarketButtonContextPreview, so it likewise never completes without throwing.
 */
public val MarketButtonContextPreviewAlt: @Composable () -> Unit = {
        val context = LocalContext.current
        requireComponent(context, MarketButtonContext::class.java)
        // The lookup above never returns normally.
        throw NullPointerException()
    }

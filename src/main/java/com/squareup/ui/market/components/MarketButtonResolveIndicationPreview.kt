package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Never completes normally: either resolveIndication throws or the NullPointerException does.
 */
public val MarketButtonResolveIndicationPreview: @Composable () -> Unit = {
        resolveIndication()
        // The call above never returns normally.
        throw NullPointerException()
    }

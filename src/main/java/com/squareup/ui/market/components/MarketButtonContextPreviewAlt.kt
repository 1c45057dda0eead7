/*
 * Same steps as MarketButtonContextPreview: ContextLookup.find with LocalContext's Context and
 * ContextComponent, then a NullPointerException, so composing it never completes normally.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import unnamed.ContextComponent
import unnamed.ContextLookup

public val MarketButtonContextPreviewAlt: @Composable () -> Unit = {
        val context = LocalContext.current
        ContextLookup.find(context, ContextComponent::class.java)
        // The lookup above never returns normally.
        throw NullPointerException()
    }

/*
 * Passes LocalContext's Context and the ContextComponent class to ContextLookup.find, then throws
 * NullPointerException, so composing this preview never completes normally.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import unnamed.ContextComponent
import unnamed.ContextLookup

public val MarketButtonContextPreview: @Composable () -> Unit = {
        val context = LocalContext.current
        ContextLookup.find(context, ContextComponent::class.java)
        // The lookup above never returns normally.
        throw NullPointerException()
    }

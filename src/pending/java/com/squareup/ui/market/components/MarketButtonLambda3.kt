/*
 * Composable body that, unless it may skip, reads the Android Context from LocalContext and looks
 * up a ContextEntryPoint for it through EntryPointLookup.
 */
package com.squareup.ui.market.components

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import unnamed.ComposerHandle
import unnamed.ContextEntryPoint
import unnamed.EntryPointLookup
import unnamed.SlotComposer

internal object MarketButtonLambda3 : (ComposerHandle, Int) -> Unit {
    override fun invoke(composer: ComposerHandle, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer as SlotComposer
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Reading LocalContext gives the Context provided at this point of the composition.
        val context = (composer as SlotComposer).consume(LocalContext) as Context
        EntryPointLookup.get(context, ContextEntryPoint::class.java)
        throw NullPointerException()
    }
}

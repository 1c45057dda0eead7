/*
 * Provides a composable that renders PinEntryMarketScreenContent for a PinPadDialogScreen with
 * fixed card and title text, a PIN length of 4, cancel and check-valid pad buttons, and empty
 * callbacks.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.squareup.padlock.Padlock
import com.squareup.pinpad.dialog.PinPadDialogScreen
import com.squareup.textdata.FixedTextModel
import unnamed.PinLength
import unnamed.PinPadInput
import unnamed.ResourceTextProvider

/**
 * The lambda is stored once in this object, but it reads LocalContext each time it composes, so
 * the ResourceTextProvider wraps the resources of the Context in effect at that point.
 */
internal object ComposableSingletonsPinEntryMarketScreenKt1 {

    // PIN entry screen with no-op callbacks.
    val previewContent: @Composable () -> Unit = {
        val cardText = FixedTextModel("Visa 1111")
        val titleText = FixedTextModel("PIN Entry")
        val pinLength = PinLength(4)
        val leftButtonState = Padlock.PinPadLeftButtonState.CANCEL
        val rightButtonState = Padlock.PinPadRightButtonState.CHECK_VALID
        val resources = LocalContext.current.resources
        val textProvider = ResourceTextProvider(resources)
        PinEntryMarketScreenContent(
            PinPadDialogScreen(
                cardText,
                titleText,
                null,
                pinLength,
                false,
                true,
                true,
                false,
                leftButtonState,
                rightButtonState,
                textProvider,
                { _: PinPadInput -> },
                {},
                {},
                {},
                {},
                {},
                {},
                {},
            ),
        )
    }
}

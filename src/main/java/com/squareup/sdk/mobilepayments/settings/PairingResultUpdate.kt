/*
 * Converts a finished pairing attempt into the pairing-result screen, carrying the current reader
 * list over unchanged. A Success yields PAIRING_SUCCESS whatever its Boolean payload holds. A
 * Failure yields PAIRING_FAILED together with the failure's error message, so the screen can show
 * why pairing did not complete.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState

internal class PairingResultUpdate(
    private val result: Result<Boolean, PairingErrorCode>
) : (RenderBuilder<SettingsState, SettingsOutput>) -> Unit {
    override fun invoke(builder: RenderBuilder<SettingsState, SettingsOutput>) {
        val newState = when (result) {
            is Result.Success -> SettingsState.ReaderPairingResult(
                builder.state.devices,
                PairingReaderSheet.PairingState.PAIRING_SUCCESS
            )

            is Result.Failure ->
                SettingsState.ReaderPairingResult(
                    builder.state.devices,
                    PairingReaderSheet.PairingState.PAIRING_FAILED,
                    result.errorMessage
                )
        }
        builder.state = newState
    }
}

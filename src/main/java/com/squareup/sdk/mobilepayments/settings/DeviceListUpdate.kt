/*
 * Replaces the reader list in the current settings state with a freshly supplied one while keeping
 * whichever screen is showing. The device-details screen is the one exception: if the selected
 * reader has left the list, the state falls back to the device list. There, the consent modal is
 * shown only when the workflow's consent status says the request has not yet been viewed.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState

internal class DeviceListUpdate(
    private val readers: List<ReaderInfo>,
    private val workflow: RealSettingsWorkflow
) : (RenderBuilder<SettingsState, SettingsOutput>) -> Unit {
    override fun invoke(
        builder: RenderBuilder<SettingsState, SettingsOutput>
    ) {
        val newState = when (val prevState = builder.state) {
            is SettingsState.ShowDevices ->
                prevState.copy(devices = readers)

            is SettingsState.ShowDeviceDetails -> {
                val connectedReader =
                    readers.find { it.id == prevState.selectedDeviceId }
                // For example, if the user is viewing reader "a" and the new list holds only "b",
                // find returns null, so control falls through to the device list.
                if (readers.isNotEmpty() && connectedReader != null) {
                    builder.state = prevState.copy(devices = readers)
                    return
                }
                // The details of the device that the user was viewing have just become invalid.
                // Go back to the list
                SettingsState.ShowDevices(
                    devices = readers,
                    shouldShowConsentRequestModal = !workflow.consentStatus.viewedConsentRequest
                )
            }

            is SettingsState.StartPairing -> {
                prevState.copy(devices = readers)
            }

            is SettingsState.ReaderPairingResult ->
                prevState.copy(devices = readers)

            is SettingsState.ShowAbout -> {
                prevState.copy(devices = readers)
            }

            is SettingsState.ShowConsentDetails ->
                prevState.copy(devices = readers)
        }

        // The details case that keeps its screen has already assigned and returned, so only the
        // other results reach this assignment.
        builder.state = newState
    }
}

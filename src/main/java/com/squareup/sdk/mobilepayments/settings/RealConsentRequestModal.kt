/*
 * Builds the tracking-consent dialog and writes the user's choice to the shared consent status.
 * Each call returns a new InputFieldModel around a MarketDialogBody, and both buttons record a
 * choice and then run the caller's onDismiss.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.container.marketoverlay.MarketDialogBody
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.text.TextValue
import javax.inject.Inject
import unnamed.DialogButton
import unnamed.InputFieldModel

class RealConsentRequestModal @Inject constructor(
    private val consentStatus: MobilePaymentsSdkStatefulConsentStatus
) : ConsentRequestModal {

    override fun createConsentRequestModal(onDismiss: () -> Unit): InputFieldModel =
        InputFieldModel(
            MarketDialogBody(
                TextValue(R.string.mpsdk_consent_manage),
                onDismiss,
                TextValue(R.string.mpsdk_consent_request_body),
                DialogButton(TextValue(R.string.mpsdk_consent)) {
                    // The choice is saved before onDismiss runs, so the status is already updated
                    // when the caller reacts to the dialog closing.
                    consentStatus.updateTrackingConsent(true)
                    onDismiss()
                },
                DialogButton(TextValue(R.string.mpsdk_consent_reject)) {
                    consentStatus.updateTrackingConsent(false)
                    onDismiss()
                }
            )
        )
}

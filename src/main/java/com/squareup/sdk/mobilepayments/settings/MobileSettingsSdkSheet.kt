/*
 * Sheet renderings for mobile settings: each is a workflow Screen with an optional cancel
 * callback, and reader pairing is the only case here.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.workflow1.ui.Screen as Rendering

sealed class MobileSettingsSdkSheet : Rendering {

    abstract val onCancel: (() -> Unit)?

    data class PairingReaderSheet(
        override val onCancel: () -> Unit,
        val pairingState: Int = PairingState.START_PAIRING_DEFAULT.ordinal,
        val pairingFailedDescription: String = ""
    ) : MobileSettingsSdkSheet() {
        // pairingState stores these by ordinal, so reordering the entries changes what each stored
        // Int means.
        enum class PairingState {
            START_PAIRING_DEFAULT,
            PAIRING_SUCCESS,
            PAIRING_FAILED
        }
    }
}

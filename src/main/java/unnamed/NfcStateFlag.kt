package unnamed

import com.squareup.nfcutils.NfcState

/**
 * The NFC adapter state paired with whether the ECR (Tap to Pay) feature is enabled, as the ECR
 * connector combines and filters them. Written from its callers.
 */
data class NfcStateFlag(val state: NfcState, val enabled: Boolean)

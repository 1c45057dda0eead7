package unnamed

import kotlinx.parcelize.Parcelize

/**
 * The payment link payment type (an asynchronous transaction with its items), written from its
 * callers (`AsyncTransactionData`, `FetchQrCodeWorker`).
 */
@Parcelize
data class BoundTerminalType(val itemizationData: ItemizationDetails) : NamedParcelable("PaymentLink")

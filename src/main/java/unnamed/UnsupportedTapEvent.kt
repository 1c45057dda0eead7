package unnamed

/**
 * A wallet-pass (VAS) tap the payment interaction reports but the payment does not take: either no
 * VAS device was near the reader, or the buyer's device sent pass data. Written from its callers
 * (the payment, pin-only and refund workflows ignore it; the payment engine maps it to its reader VAS
 * response); only the members they read.
 */
sealed interface UnsupportedTapEvent : EmvEvent

object NoVasDeviceNearby : UnsupportedTapEvent

/** The pass data the buyer's device sent. */
class PassReceivedFromBuyer(val data: ComparableByteArray) : UnsupportedTapEvent

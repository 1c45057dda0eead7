package unnamed

/**
 * The EMV auth request handed back to an ECR reader, so that it sends the card's encrypted PAN
 * ([EcrPanEncryptedData]). Written from its caller (the EMV refund's action factory): the request's
 * [payload].
 */
class SendEmvAuthRequestAction(val payload: ByteArray) : EmvInput

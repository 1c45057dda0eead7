package unnamed

/**
 * The PIN typed on the embedded reader's screen, sent to the reader with the pseudo-PAN to be
 * encrypted (cdx's `EmvInputRender` forwards it as `EcryptEcrPinEntry`).
 */
class EcrPinEntered(val pinBytes: ByteArray, val panBytes: ByteArray) : EmvInput

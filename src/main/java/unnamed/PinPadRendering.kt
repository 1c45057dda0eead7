package unnamed

/**
 * What a PIN pad renders (the payment and refund UIs read it from the PIN pad child's dialog layer;
 * the software dialog `PinPadDialogScreen` is one), written from its callers, which call no member.
 */
interface PinPadRendering

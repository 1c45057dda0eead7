package unnamed

/**
 * What a PIN pad workflow renders for the payment and refund PIN entry screens (the software pad's
 * `PinPadDialogScreen` is one); the screens hold it and pick the pad's view by its class. Written from its callers,
 * which call no member through it; `PinPadScreen` is its other name.
 */
interface PinPadRendering

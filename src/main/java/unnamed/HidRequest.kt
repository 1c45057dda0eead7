package unnamed

/**
 * A message of the USB reader's HID channel: OnHidReport (a report's bytes), DisconnectedState and the
 * endpoint ready event implement it; the HID connection (`UsbHidStateMachine.connect`) emits them. Written
 * from its callers.
 */
interface HidRequest

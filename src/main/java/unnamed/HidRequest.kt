package unnamed

/**
 * A message of the USB reader's HID channel: OnHidReport (a report's bytes) implements it. Written
 * from its callers.
 */
interface HidRequest

/*
 * Event that carries one entered PIN digit and compares by value.
 */
package unnamed

data class PinDigitEntered(val digit: Digit) : WatchFaceEvent()

/*
 * Holds a disconnection and whether Bluetooth was disabled; prints as BleError.
 */
package unnamed

data class BleError2(
	val disconnection: Disconnection,
	val bluetoothWasDisabled: Boolean
) {
	override fun toString(): String =
		"BleError(disconnection=" + disconnection + ", bluetoothWasDisabled=" + bluetoothWasDisabled + ")"
}

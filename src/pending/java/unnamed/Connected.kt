package unnamed

data class Connected(
    override val stateMachine: BleStateMachine,
    val stateWorker: BleStateWorker,
    val bluetoothWasDisabled: Boolean,
) : BleConnectionStateEvent() {

    override fun wasBluetoothDisabled(): Boolean = bluetoothWasDisabled

    /**
     * Keeps the same machine and worker and only marks Bluetooth as disabled.
     */
    override fun copyWithBluetoothDisabled(): BleConnectionStateEvent {
        return copy(bluetoothWasDisabled = true)
    }
}

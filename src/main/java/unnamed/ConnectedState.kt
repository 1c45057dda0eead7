package unnamed

import com.squareup.workflow1.Worker
import com.squareup.cardreaders.BleConnectionHandle

/**
 * The BLE connector's state once its reader is connected: the same state machine and connection
 * worker ([resultWorker]) as while connecting; [bluetoothWasDisabled] once Bluetooth went off.
 */
data class ConnectedState(
    @JvmField val stateMachine: BleConnectionHandle,
    @JvmField val resultWorker: Worker<ConnectionState>,
    @JvmField val bluetoothWasDisabled: Boolean,
) : RenderState2, BleConnectionStateEvent {

    override val handle: BleConnectionHandle get() = stateMachine

    override fun stateMachine(): BleConnectionHandle = stateMachine

    /**
     * Keeps the same machine and worker and only marks Bluetooth as disabled.
     */
    override fun previousState(): Any = copy(bluetoothWasDisabled = true)

    override fun requiresReset(): Boolean = bluetoothWasDisabled

    override fun safeToString(): String = toString()
}

/*
 * Turns BLE backend messages into calls on the native comms layer. An initialize message allocates
 * a native BLE backend, initializes it with the comms version bytes and this processor, then sends
 * OnBleBackendInitialized to backendHost and also returns it. Data, ack-vector and MTU messages
 * are passed to native code against the allocated handle and returned wrapped in Success.
 * Initialization must come first: every other branch reads the lateinit bleAlloc, so an earlier
 * message throws UninitializedPropertyAccessException. getBleContext hands out the backend handle,
 * and shutdown tears down native state only once an allocation exists.
 */
package unnamed

import com.squareup.cardreader.BleBackendMessage
import com.squareup.cardreader.BleBackendOutput
import com.squareup.cardreader.OnBleBackendInitialized
import com.squareup.cardreader.CardReaderFeatureHandler
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.ReaderMessageHandler
import com.squareup.cardreader.ReaderOutputForwarder
import com.squareup.cardreader.lcr.BleBackendNativeJNI

internal class BleBackendProcessor(
    private val backendHost: ReaderOutputForwarder,
    universalAdapter: BleBackendNativeInterface,
    poller: CompositeStub
) : BleBackendApi, ReaderMessageHandler {
    private lateinit var bleAlloc: NativeHandle
    private lateinit var bleBackend: NativeHandle
    
    override fun handleInput(input: ReaderMessage.ReaderInput, handler: CardReaderFeatureHandler?): ReaderMessage.ReaderOutput? {
        // Any input that is not a BleBackendMessage fails this cast with ClassCastException before
        // any branch runs.
        val message = input as BleBackendMessage
        
        if (message is BleBackendMessage.InitializeBleBackend) {
            val bytes: ByteArray = message.commsVersion.toByteArray()

            // A zero pointer from the allocator becomes null through takeIf, and !! then throws
            // NullPointerException, so initialize_backend_ble is never reached with a zero
            // allocation.
            bleAlloc =
                    BleBackendNativeJNI.cr_comms_backend_ble_alloc().takeIf { it != 0L }?.let {
                        NativeHandle().apply { pointer = it }
                    }!!
            // bleBackend is assigned only for a non-zero result; after a zero result,
            // getBleContext throws because the lateinit field is still unset.
            BleBackendNativeJNI
                    .initialize_backend_ble(bleAlloc.pointer, bytes, this)
                    .takeIf { it != 0L }
                    ?.let { bleBackend = NativeHandle(it) }
            return OnBleBackendInitialized.also { backendHost.accept(it) }
        } else if (message is BleBackendMessage.OnDataReceived) {
            val src = message.value
            // Native code gets its own copy of the bytes, so nothing it does to the array reaches
            // message.value.
            val dst = ByteArray(src.size)
            System.arraycopy(src, 0, dst, 0, src.size)

            BleBackendNativeJNI.ble_received_data_from_characteristic_data(bleAlloc.pointer, dst)
            return ReaderMessage.ReaderOutput.Success(message)
        } else if (message is BleBackendMessage.OnAckVectorReceived) {
            BleBackendNativeJNI.ble_received_data_from_characteristic_ack_vector(
                    bleAlloc.pointer,
                    message.ackVector
            )
            return ReaderMessage.ReaderOutput.Success(message)
        } else if (message is BleBackendMessage.OnMtuReceived) {
            BleBackendNativeJNI.ble_received_data_from_characteristic_mtu(bleAlloc.pointer, message.mtu)
            return ReaderMessage.ReaderOutput.Success(message)
        } else {
            Unreachable.noWhenBranchMatched()
            return null
        }
    }
    
    override fun getBleContext(): NativeHandle {
        return bleBackend
    }
    
    override fun shutdown() {
        // Nothing native exists yet if the backend was never initialized
        if (::bleAlloc.isInitialized) {
            // Teardown order is shutdown, then free of the allocation, then JNI resource cleanup
            // for the backend handle.
            BleBackendNativeJNI.cr_comms_backend_ble_shutdown(bleAlloc.pointer)
            BleBackendNativeJNI.cr_comms_backend_ble_free(bleAlloc.pointer)
            BleBackendNativeJNI.cleanup_jni_resources_backend_ble(bleBackend.pointer)
        }
    }
}

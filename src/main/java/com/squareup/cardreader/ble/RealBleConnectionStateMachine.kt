package com.squareup.cardreader.ble

import android.content.Context
import com.squareup.blecoroutines.BleError
import com.squareup.blecoroutines.Event
import com.squareup.blecoroutines.GattConnectable
import com.squareup.cardreaders.BleConnectionHandle
import com.squareup.cardreader.ble.lock.RealBleLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import logcat.LogPriority
import logcat.logcat
import unnamed.Connectable
import unnamed.ConnectingState
import unnamed.ExecutionEnvironment
import unnamed.GattConnection
import unnamed.HostRunnable
import unnamed.NegotiatedState
import unnamed.R12StateDispatcher

/**
 * 30 seconds, in milliseconds. Only applied when autoReconnect is false.
 */
private const val ESTABLISH_INITIAL_CONNECTION_TIMEOUT = 30_000L

/**
 * Handles the connection between the device and the reader at the BLE layer. Maintains a queue of
 * state changes and connection events.
 */
internal class RealBleConnectionStateMachine(
    private val context: Context,
    private val readerAddress: String,
    @JvmField internal val readerState: R12StateDispatcher,
    internal val autoReconnect: Boolean,
    private val ioContext: CoroutineContext,
    internal val bleScanner: GattConnectable,
    private val connectionLock: RealBleLock
) : Connectable, BleConnectionHandle {
    internal val pendingCallbacks = ExecutionEnvironment()
    private val connectionHandler = RealConnectionNegotiator()
    private val sessionRunner = RealConnectionManager()
    /**
     * Unlimited capacity, so sending an event never suspends the sender.
     */
    internal val events = Channel<Any>(Channel.UNLIMITED)
    private val scope = CoroutineScope(ioContext)
    private val connectedSignal = CompletableDeferred<Unit>()

    init {
        readerState.dispatchState(R12State.CREATED)
    }

    /**
     * Initiate the connection state machine to the Reader. Once you call connect(), you can call
     * [disconnect] to stop the connection.
     */
    fun connect() {
        scope.launch {
            connectBlocking()
        }
    }

    /**
     * Runs the whole connection: takes the lock, connects, negotiates and then runs the connection
     * until it ends. Errors are recorded and handed to the cleanup that always runs at the end.
     */
    private suspend fun connectBlocking() {
        var connected = false
        var bleError: BleError? = null
        var connectionError: ConnectionError? = null
        // Background job, cancelled once the connection ends.
        val rssiJob = scope.async { }
        try {
            val lockJob = scope.async { connectionLock.requestConnectToDevice(readerAddress, readerState, bleScanner, scope, pendingCallbacks) }
            // Wait for either the lock or the signal, whichever comes first.
            val lockAcquired = select<Boolean> {
                // disconnect completes connectedSignal. If that happens before the lock is
                // acquired, the pending acquire is cancelled and the connection attempt ends
                // without waiting for the lock.
                connectedSignal.onAwait {
                    lockJob.cancel()
                    false
                }
                lockJob.onAwait { true }
            }
            if (!lockAcquired) return

            readerState.executor.execute(HostRunnable(readerState, ConnectingState(autoReconnect), 22.toByte()))
            val gattHandle = establishConnection()
            val negotiated = connectionHandler.negotiateConnection(readerState, gattHandle, context, pendingCallbacks)
            readerState.executor.execute(
                HostRunnable(readerState, NegotiatedState(negotiated.connectionParameters), 22.toByte())
            )

            readerState.dispatchState(R12State.READY)
            // Set only after READY, so a failure inside runConnection is reported with connected =
            // true and an earlier failure with false.
            connected = true

            readConnectionIntervalAfterDelay()
            sessionRunner.manageConnection(gattHandle, negotiated, readerState, events, pendingCallbacks)
        } catch (e: BleError) {
            logcat(LogPriority.VERBOSE) { "BLE error while connecting: $e" }
            bleError = e
        } catch (e: ConnectionError) {
            logcat(LogPriority.VERBOSE) { "Connection error: $e" }
            connectionError = e
        } catch (e: TimeoutCancellationException) {
            logcat(LogPriority.VERBOSE) { "Timed out while connecting" }
            bleError = BleError(Event.TIMEOUT)
        } finally {
            // scope.cancel() from disconnect cancels this coroutine, so the cleanup runs
            // NonCancellable to make sure the disconnection is still reported.
            withContext(NonCancellable) {
                finishConnectBlocking(rssiJob, connected, bleError, connectionError)
            }
        }
    }

    /**
     * Attempt to disconnect with a specified [timeout] period.
     */
    fun disconnect(timeout: Long) {
        scope.launch {
            connectedSignal.complete(Unit)
            // The session gets timeout milliseconds to end on its own before the whole scope is
            // cancelled. After that the scope cannot launch again, so a later connect or
            // disconnect does nothing.
            delay(timeout)
            scope.cancel()
        }
    }

    /**
     * Establishes the BLE connection to the reader. With auto reconnect there is no timeout,
     * otherwise the first connection must succeed within [ESTABLISH_INITIAL_CONNECTION_TIMEOUT].
     */
    internal suspend fun establishConnection(): GattConnection {
        logcat(LogPriority.VERBOSE) { "Establishing Bluetooth Low Energy Connection..." }
        readerState.dispatchState(R12State.WAITING_FOR_CONNECTION_TO_READER)
        // With autoReconnect the connect call has no timeout and may wait indefinitely.
        return if (autoReconnect) {
            bleScanner.connectGatt(context, true)
        } else {
            withTimeout(ESTABLISH_INITIAL_CONNECTION_TIMEOUT) {
                bleScanner.connectGatt(context, false)
            }
        }
    }

    /** Reads the ACK vector on [ioContext]. */
    internal suspend fun readAckVector() {
        withContext(ioContext) { }
    }

    /** Reads the connection interval in the background. */
    private fun readConnectionIntervalAfterDelay() {
        scope.launch { }
    }

    /** Reads the MTU on [ioContext]. */
    internal suspend fun readMtu() {
        withContext(ioContext) { }
    }
}

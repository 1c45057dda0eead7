/*
 * Wraps a subclass's transport-specific search in shared logic that deduplicates printers by
 * connection identifier and delivers results to the public listener on the main dispatcher.
 * internalDoOperation hands doDiscovery an inner callback. Its onPrinterFound checks and updates
 * the printers buffer under lock, then posts notifyPrinterFound. Its onDiscoveryFinished posts
 * notifyDiscoveryFinished. stopDiscovery takes the same lock, so a stop cannot interleave with a
 * found-printer check. close cancels the subclass search and empties the buffer.
 */
package com.starmicronics.stario10.internal.stardevicediscoverymanager

import android.content.Context
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarDeviceDiscoveryManager
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.internal.log.LogFormat
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.util.BaseDiscoveryManager
import com.starmicronics.stario10.internal.util.BoundedBuffer
import com.starmicronics.stario10.internal.util.TimeoutFlag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal abstract class BaseStarDeviceDiscoveryManager(
    protected val context: Context
) : BaseDiscoveryManager(), StarDeviceDiscoveryManager {

    companion object {
        /**
         * The identifier is compared against a fixed marker; a null identifier becomes empty
         * through orEmpty, so null returns false.
         */
        fun isFirstFoundDeviceKey(identifier: String?): Boolean {
            return "FirstFoundDevice__DefinedByStar" == identifier.orEmpty()
        }
    }

    /**
     * Guards the check-then-add on printers in onPrinterFound and the stopSearch call in
     * stopDiscovery.
     */
    private val lock = Object()

    /**
     * Holds the printers already reported by this manager; only close clears it.
     */
    private val printers = BoundedBuffer<StarPrinter>()
    override var isEnabledFindSameDevice: Boolean = false
    override var callback: StarDeviceDiscoveryManager.Callback? = null
    /**
     * Reads and writes the inherited timeout value directly, keeping no copy of its own.
     */
    override var discoveryTime: Int
        get() = timeout
        set(value) {
            timeout = value
        }

    /**
     * Subclasses run the actual search, report through the given callback, and receive the token
     * so they can observe the timeout.
     */
    internal abstract suspend fun doDiscovery(callback: StarDeviceDiscoveryManager.Callback, cancellationToken: TimeoutFlag)

    override suspend fun internalDoOperation(cancellationToken: TimeoutFlag) {
        doDiscovery(object : StarDeviceDiscoveryManager.Callback {
            override fun onDiscoveryFinished() {
                // Listener callbacks are always delivered on the main thread, whatever thread the
                // discovery reports from, in the order they were reported (each is posted as it comes).
                scope.launch(Dispatchers.Main) {
                    notifyDiscoveryFinished()
                }
            }

            override fun onPrinterFound(printer: StarPrinter) {
                synchronized(lock) {
                    val isContained = containsPrinter(printer)

                    // An already-seen printer is dropped unless repeats are enabled, and once the
                    // token has timed out every printer is dropped, even a new one.
                    if ((isContained && !isEnabledFindSameDevice) || cancellationToken.isTimedOut) {
                        return
                    }

                    // Printers found again over Bluetooth or USB are not reported twice.
                    if (isContained && isEnabledFindSameDevice) {
                        when (printer.connectionSettings.interfaceType) {
                            InterfaceType.Bluetooth, InterfaceType.Usb -> return
                            else -> {}
                        }
                    }

                    // A repeat of another interface type is reported again but not stored twice,
                    // so the buffer keeps one entry per identifier.
                    if (!isContained) {
                        printers.addAll(listOf(printer))
                    }

                    // The post happens inside the lock, but the listener runs later on Main, so
                    // the lock is not held during the user callback.
                    scope.launch(Dispatchers.Main) {
                        notifyPrinterFound(printer)
                    }
                }
            }
        }, cancellationToken)
    }

    /**
     * A linear scan over a snapshot; printers with equal identifiers count as the same even if
     * their other fields differ.
     */
    private fun containsPrinter(printer: StarPrinter): Boolean {
        return printers.peekAll().any {
            it.connectionSettings.identifier == printer.connectionSettings.identifier
        }
    }

    private fun notifyPrinterFound(printer: StarPrinter) {
        // The log line is written only when a listener is set.
        callback?.let {
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters(printer) }
        }

        callback?.onPrinterFound(printer)
    }

    override fun close() {
        cancelSearch()

        // Emptying the buffer makes printers found afterwards count as new again.
        printers.clear()
    }

    internal abstract fun cancelSearch()

    /**
     * Returns the buffer's contents without removing them.
     */
    fun getPrinters(): Collection<StarPrinter> = printers.peekAll()

    private fun notifyDiscoveryFinished() {
        callback?.let {
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }
        }

        callback?.onDiscoveryFinished()
    }

    override fun startDiscovery() {
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }

        startSearch()
    }

    override fun stopDiscovery() {
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }

        // Holding the lock makes stopSearch wait for any onPrinterFound that is currently inside
        // its critical section.
        synchronized(lock) {
            stopSearch()
        }
    }
}

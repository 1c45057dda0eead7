/*
 * Wraps a connection to a printer used as a setting device. openAsync, closeAsync, readAsync and
 * writeAsync each start a coroutine on an IO-dispatched scope and run under one shared Mutex, so
 * these operations never overlap. Opening connects a raw port within openTimeout and works out the
 * model and emulation. The port is kept, wrapped as a SettingDevicePort, only when hasFeatureT
 * accepts the model. Reads and writes require isOpened and go through that wrapped port, and
 * closing releases both the wrapper and the raw port under it.
 */
package com.starmicronics.stario10

import android.content.Context
import com.starmicronics.stario10.internal.PortOpener
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.CallSiteLogger
import com.starmicronics.stario10.internal.log.LogFormat
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.printerinformation.ModelDetectionInformation
import com.starmicronics.stario10.internal.printerspec.PrinterSpec
import com.starmicronics.stario10.internal.printerspec.PrinterSpecFactory
import com.starmicronics.stario10.internal.printerspec.hasFeatureT
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.rawport.RawPortKind
import com.starmicronics.stario10.internal.settingdeviceport.SettingDevicePort
import com.starmicronics.stario10.internal.settingdeviceport.SettingDevicePortFactory
import com.starmicronics.stario10.internal.util.Stopwatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The primary constructor leaves information null. The secondary one presets it, so a known model
 * and emulation can skip detection during open.
 */
open class StarSettingDevice(
    val connectionSettings: StarConnectionSettings,
    val context: Context
) {
    /**
     * Filled in by a successful open with the detected printer information; outside code can read
     * it but not assign it.
     */
    var information: StarPrinterInformation? = null
        internal set

    /**
     * With a SupervisorJob, a failed operation reports its exception through its own Deferred
     * without cancelling the scope for later calls.
     */
    private val job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Created lazily; always reach it through getOrCreateMutex.
     */
    private var mutex: Mutex? = null

    /**
     * Milliseconds. The whole value is one budget for internalOpen, shared between opening the
     * port and model detection.
     */
    var openTimeout: Int = 10000
    var communicationTimeout: Int = 10000
    /**
     * Set true only after internalOpen has wrapped the port, and false by internalClose; the async
     * operations check it while holding the mutex.
     */
    var isOpened: Boolean = false
    internal var port: SettingDevicePort? = null

    val bleRssi: Int
        get() {
            // Falls back to -127 when there is no information or no Bluetooth LE data.
            return information?.bluetoothLEInformation?.rssi ?: -127
        }

    constructor(information: StarPrinterInformation?, connectionSettings: StarConnectionSettings, context: Context)
            : this(connectionSettings, context) {
        this.information = information
    }

    override fun toString(): String {
        return "openTimeout : $openTimeout" +
                ", communicationTimeout : $communicationTimeout" +
                ", connectionSettings : {$connectionSettings}" +
                ", information : {$information}"
    }

    /**
     * Returns the preset information when it is already definite; otherwise queries the printer
     * over the raw port within the remaining time.
     */
    private fun getPrinterSpec(port: RawPort, timeout: Int, context: Context): StarPrinterInformation {
        val stopwatch = Stopwatch()
        synchronized(stopwatch) {
            if (!stopwatch.isRunning) {
                stopwatch.start()
            }
        }

        // When information is already set, this same object is updated in place below, not copied.
        val info = information ?: StarPrinterInformation()

        // Detection is skipped only when the model is not marked as estimated and neither model
        // nor emulation is Unknown; an estimated model is always queried again.
        if (info.modelDetectionInformation?.isEstimated != true &&
            info.model != StarPrinterModel.Unknown &&
            info.emulation != StarPrinterEmulation.Unknown
        ) {
            return info
        }

        val printerSpec: PrinterSpec = PrinterSpecFactory.create(port, context)
        // Gives the printer query only the time left, e.g. timeout 7000 with 500 ms already spent
        // leaves 6500.
        printerSpec.setTimeout(timeout - stopwatch.elapsedMillis().toInt())
        val modelDetectionInformation: ModelDetectionInformation = printerSpec.printerInformation

        // An Unknown model or emulation from the query is treated as an unsupported printer.
        if (modelDetectionInformation.model == StarPrinterModel.Unknown ||
            printerSpec.emulation == StarPrinterEmulation.Unknown
        ) {
            val exception: StarIO10Exception = StarIO10UnsupportedModelException(StarIO10ErrorMessage.NotSupportedModel.message)
            val logger: CallSiteLogger = LogFormat.createLogger(this)
            logger.logLazy(LogLevel.Info) {
                LogFormat.describeException(exception)
            }
            throw exception
        }

        info.modelDetectionInformation = modelDetectionInformation
        info.model = modelDetectionInformation.model
        info.emulation = printerSpec.emulation

        return info
    }

    /**
     * Open a connection to the external device
     * @param timeout milliseconds
     */
    open fun internalOpen(timeout: Int) {
        // Measures from the start of the open, so each later step receives only what is left of
        // the timeout.
        val stopwatch = Stopwatch()
        synchronized(stopwatch) {
            if (!stopwatch.isRunning) {
                stopwatch.start()
            }
        }

        // E.g. with openTimeout 10000, if opening takes 3000 ms, detection below gets about 7000.
        val port = PortOpener.open(
            connectionSettings.interfaceType,
            connectionSettings.identifier,
            timeout - stopwatch.elapsedMillis().toInt(),
            context,
            RawPortKind.SettingDevice
        )

        try {
            val printerSpec = getPrinterSpec(port, timeout - stopwatch.elapsedMillis().toInt(), context)
            LogFormat.createLogger(this).logLazy(LogLevel.Info) {
                "information - $printerSpec"
            }

            // Only models accepted by hasFeatureT are kept; the wrapper, information and isOpened
            // are set only on this path.
            if (hasFeatureT(printerSpec.model)) {
                this.port = SettingDevicePortFactory.instance.create(port)

                stopwatch.elapsedMillis()

                this.information = printerSpec

                this.isOpened = true
            } else {
                val exception = StarIO10UnsupportedModelException(StarIO10ErrorMessage.NotSupportedModel.message)

                val logger: CallSiteLogger = LogFormat.createLogger(this)
                logger.logLazy(LogLevel.Info) {
                    LogFormat.describeException(exception)
                }
                throw exception
            }
        }
        catch (exception: Exception) {
            // The unsupported-model exception thrown above is also caught here, so after a
            // successful PortOpener.open every failure closes the raw port and clears the wrapper
            // before rethrowing.
            port.close()
            PortOpener.close(port)
            this.port = null

            throw exception
        }
    }

    /**
     * Open a connection to the external device
     */
    fun openAsync(): Deferred<Unit> {
        val logger = LogFormat.createLogger(this)
        logger.logLazy(LogLevel.Info) {
            LogFormat.describeParameters(connectionSettings)
        }

        // Exceptions thrown inside reach the caller when the Deferred is awaited, not when
        // openAsync returns.
        return scope.async {
            getOrCreateMutex().withLock {
                // A second open on an already opened device is rejected instead of opening another
                // port.
                if (isOpened) {
                    val exception = StarIO10InvalidOperationException(StarIO10ErrorMessage.AlreadyOpened.message)

                    val logger = LogFormat.createLogger(this)
                    logger.logLazy(LogLevel.Info) {
                        LogFormat.describeException(exception)
                    }
                    throw exception
                }

                // internalOpen is overridable; an override still runs while the mutex is held.
                internalOpen(openTimeout)
            }
        }
    }

    private fun internalClose() {
        // The wrapper is closed first, then its raw port is released through PortOpener, matching
        // the two steps taken on open failure.
        port?.close()
        port?.let { PortOpener.close(it.rawPort) }
        isOpened = false
    }

    /**
     * Close the connection
     */
    fun closeAsync(): Deferred<Unit> {
        val logger = LogFormat.createLogger(this)
        logger.logLazy(LogLevel.Info) {
            LogFormat.describeParameters()
        }

        return scope.async {
            getOrCreateMutex().withLock {
                // Closing a device that is not open does nothing and raises no error.
                if (isOpened) {
                    internalClose()
                }
            }
        }
    }

    private fun internalRead(size: Int): List<Byte> {
        // Copied to a local so the null check and the call below see the same value.
        val port = port

        if (port != null) {
            return port.readBytes(size)
        }
        else {
            val exception = StarIO10UnknownException(StarIO10ErrorMessage.UnknownError.message)
            val logger: CallSiteLogger = LogFormat.createLogger(this)
            logger.logLazy(LogLevel.Info) {
                LogFormat.describeException(exception)
            }
            throw exception
        }
    }

    /**
     * Reads data from the opened port
     * @param readSize read size
     * @return Byte array
     */
    fun readAsync(readSize: Int): Deferred<List<Byte>> {
        return scope.async {
            getOrCreateMutex().withLock {
                // Reads before a successful open fail with NotOpened.
                if (!isOpened) {
                    val exception = StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)

                    val logger = LogFormat.createLogger(this)
                    logger.logLazy(LogLevel.Info) {
                        LogFormat.describeException(exception)
                    }
                    throw exception
                }

                internalRead(readSize)
            }
        }
    }

    private fun internalWrite(data: List<Byte>, timeout: Int) {
        val port = port

        if (port != null) {
            // Uses the timeout passed by the caller, not communicationTimeout.
            port.writeBytes(data, timeout)
        }
        else {
            val exception = StarIO10UnknownException(StarIO10ErrorMessage.UnknownError.message)
            val logger: CallSiteLogger = LogFormat.createLogger(this)
            logger.logLazy(LogLevel.Info) {
                LogFormat.describeException(exception)
            }
            throw exception
        }
    }

    /**
     * Send commands to the printer
     * @param data Command data
     * @param timeout milliseconds
     */
    fun writeAsync(data: List<Byte>, timeout: Int): Deferred<Unit> {
        return scope.async {
            getOrCreateMutex().withLock {
                if (!isOpened) {
                    val exception = StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)

                    val logger = LogFormat.createLogger(this)
                    logger.logLazy(LogLevel.Info) {
                        LogFormat.describeException(exception)
                    }
                    throw exception
                }

                internalWrite(data, timeout)
            }
        }
    }

    /**
     * Synchronized on the instance, so callers racing on the first use still share one Mutex and
     * serialize with each other.
     */
    @Synchronized
    fun getOrCreateMutex(): Mutex {
        if (mutex == null) {
            mutex = Mutex()
        }
        return mutex!!
    }
}

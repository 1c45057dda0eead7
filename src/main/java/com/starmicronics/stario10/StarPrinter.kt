/*
 * Manages one connection to a Star printer, serializing every public operation on a single
 * coroutine mutex and running each on an IO-dispatched scope that hands back a Deferred. openAsync
 * must succeed before the others. It opens a raw port, either directly or by trying several
 * interfaces in turn when auto-switch is enabled, then detects model and emulation unless they are
 * already known. Next it builds a PrinterPort, a PrinterSession and a StarPrinterSetting, and
 * starts a monitor that reports events to the delegates. Status, spool, configuration and print
 * calls go to the session, while raw read, write and status calls use the port directly.
 * closeAsync stops the monitor and releases the port.
 */
package com.starmicronics.stario10

import android.bluetooth.BluetoothDevice

import com.starmicronics.stario10.internal.PortOpener
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.autoswitchinterface.AutoSwitchInterfaceFactory
import com.starmicronics.stario10.internal.autoswitchinterface.AutoSwitchInterfaceInfo
import com.starmicronics.stario10.internal.command.SettingArea
import com.starmicronics.stario10.internal.log.LogFormat
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.monitor.PrinterMonitor
import com.starmicronics.stario10.internal.monitor.PrinterMonitorImpl
import com.starmicronics.stario10.internal.monitor.PrinterMonitorListener
import com.starmicronics.stario10.internal.printercontrol.PrinterControlFactory
import com.starmicronics.stario10.internal.printercontrol.PrinterSession
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.printerport.PrinterPortFactory
import com.starmicronics.stario10.internal.printerspec.PrinterSpecFactory
import com.starmicronics.stario10.internal.printerspec.isAutoDetectSupported
import com.starmicronics.stario10.internal.printerspec.isSupported
import com.starmicronics.stario10.internal.printerspec.postOpenWaitTime
import com.starmicronics.stario10.internal.printerspec.isAutoSwitchInterfaceSupported
import com.starmicronics.stario10.internal.rawport.BasicRawPort
import com.starmicronics.stario10.internal.rawport.RawPort
import com.starmicronics.stario10.internal.spooler.SpoolJobAdditionalInfo
import com.starmicronics.stario10.internal.stardevicediscoverymanager.DeviceDiscoveryManager
import com.starmicronics.stario10.internal.starxpandcommand.StarXpandCommandParser
import com.starmicronics.stario10.internal.util.NetworkUtils
import com.starmicronics.stario10.internal.util.Stopwatch
import com.starmicronics.stario10.internal.util.StringUtils

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StarPrinter {
    /**
     * Connection settings to open a printer.
     */
    val connectionSettings: StarConnectionSettings

    /**
     * Passed, together with the command data, to StarXpandCommandParser.parse by both printAsync
     * overloads.
     */
    var template: String? = null

    /**
     * Timeout (ms) for opening printer.
     */
    var openTimeout: Int = 10000

    /**
     * Timeout (ms) for getting status from printer.
     */
    var getStatusTimeout: Int = 5000

    /**
     * Timeout (ms) for printing.
     */
    var printTimeout: Int = 30000

    /**
     * Timeout (ms) for Star Configuration.
     */
    var starConfigurationTimeout: Int = 90000

    /**
     * Printer delegate used to inform to application about printing events.
     */
    var printerDelegate: PrinterDelegate? = null
        set(value) {
            // The four delegate setters follow the same pattern. The value is always stored, but
            // it is forwarded to the monitor only while open. Delegates assigned before opening
            // are handed to the monitor together by initializeMonitor during open.
            field = value
            if (isOpen) {
                printerMonitor().setPrinterDelegate(value)
            }
        }

    /**
     * Drawer delegate used to inform to application about drawer events.
     */
    var drawerDelegate: DrawerDelegate? = null
        set(value) {
            field = value
            if (isOpen) {
                printerMonitor().setDrawerDelegate(value)
            }
        }

    /**
     * InputDevice delegate used to inform to application about input device events.
     */
    var inputDeviceDelegate: InputDeviceDelegate? = null
        set(value) {
            field = value
            if (isOpen) {
                printerMonitor().setInputDeviceDelegate(value)
            }
        }

    /**
     * Display delegate used to inform to application about display events.
     */
    var displayDelegate: DisplayDelegate? = null
        set(value) {
            field = value
            if (isOpen) {
                printerMonitor().setDisplayDelegate(value)
            }
        }

    /**
     * With this constructor information starts null, so every open detects the model and emulation
     * from the printer and has no saved auto-switch identifier to start from.
     */
    constructor(
        connectionSettings: StarConnectionSettings,
        context: android.content.Context,
    ) {
        this.connectionSettings = connectionSettings
        this.context = context
    }

    val context: android.content.Context
    /**
     * Created lazily by getMutex and never replaced afterwards. The same instance is also given to
     * the monitor and to StarPrinterSetting, so their work and every public call here wait on one
     * lock.
     */
    private var mutex: Mutex? = null
    private var setting: StarPrinterSetting? = null

    /**
     * These are assigned during open. printerPort is reset to null only when an open fails.
     * closeInternal leaves all three in place, so only isOpen records that the printer is closed.
     */
    private var printerPort: PrinterPort? = null
    private var printerSession: PrinterSession? = null
    private var printerMonitor: PrinterMonitor? = null

    /**
     * Printer open state.
     */
    private var isOpen = false

    /**
     * The error detail from the previous operation.
     */
    var errorDetail: StarIO10ErrorDetail = StarIO10ErrorDetail()
        private set

    /**
     * Printer information, set when opening succeeds or given to the constructor.
     */
    var information: StarPrinterInformation? = null
        private set

    /**
     * Job for the communication coroutines.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * The SupervisorJob keeps one failed operation from cancelling the scope's other coroutines.
     * An exception thrown inside an async block reaches the caller when the returned Deferred is
     * awaited.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * If the supplied information already has a known model and emulation that are not marked as
     * estimated, getPrinterSpec returns it without probing the printer. A valid
     * connectionIdentifier in it also becomes the starting point for auto-switch opening.
     */
    constructor(
        information: StarPrinterInformation,
        connectionSettings: StarConnectionSettings,
        context: android.content.Context,
    ) : this(connectionSettings, context) {
        this.information = information
    }

    companion object {
        /**
         * These values match the literals 2000, 1000, 4500 and 15000 used in the auto-switch
         * timeout arithmetic and in putError.
         */
        const val NON_LAN_EXTRA_TIMEOUT = 2000
        const val LAN_EXTRA_TIMEOUT = 1000
        const val BLE_EXTRA_TIMEOUT = 4500
        const val CHECK_TIME = 15000
    }

    /**
     * Closes the printer.
     */
    fun closeAsync(): Deferred<Unit> {
        // Closing a printer that is not open does nothing except clear errorDetail. It still takes
        // the mutex, so it waits for any operation already running.
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { "closeAsync" }
        return scope.async {
            getMutex().withLock {
                errorDetail = StarIO10ErrorDetail()
                if (isOpen) {
                    closeInternal()
                }
            }
        }
    }

    /**
     * Closes the printer.
     */
    private fun closeInternal() {
        // The monitor is stopped first, while the port handed to it in initializeMonitor is still
        // open. The raw port is then released through PortOpener in addition to printerPort.close.
        printerMonitor?.stop()
        printerPort?.close()
        printerPort?.let { PortOpener.close(it.port) }
        isOpen = false
    }

    /**
     * Gets the Star Configuration of the factory setting area.
     * @return Star Configuration read from the printer.
     */
    fun getDefaultStarConfigurationAsync(): Deferred<String> {
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { "getDefaultStarConfigurationAsync" }
        return scope.async {
            getMutex().withLock {
                errorDetail = StarIO10ErrorDetail()
                // Every operation except open follows this guard: errorDetail is cleared, and if
                // the printer is not open a NotOpened InvalidOperationException is thrown. That
                // exception reaches the caller through the Deferred.
                if (!isOpen) {
                    val exception = StarIO10InvalidOperationException(
                        StarIO10ErrorMessage.NotOpened.message
                    )
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
                    throw exception
                }
                // The factory area is always read with no password. The user area can take one
                // through getStarConfigurationAsync.
                getStarConfigurationInternal(SettingArea.Factory, null, starConfigurationTimeout)
            }
        }
    }

    /**
     * Gets setting manager.
     * @return Setting manager if it is supported from printer.
     */
    fun getSetting(): StarPrinterSetting? {
        // This returns null before any successful open, when printerPort is still null. It also
        // returns null when a setting exists but reports no available function. Otherwise it
        // returns the setting built during open. It runs without the mutex.
        if (printerPort == null) {
            return null
        } else if (setting != null && setting?.existsAvailableFunction() == false) {
            return null
        }
        return setting
    }

    /**
     * Gets status for background job.
     * @param jobId Job ID acquired by [printAsync].
     * @return Status of background job.
     */
    fun getSpoolJobStatusAsync(jobId: Int): Deferred<StarSpoolJobStatus> {
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters(jobId) }
        return scope.async {
            getMutex().withLock {
                errorDetail = StarIO10ErrorDetail()
                if (!isOpen) {
                    val exception = StarIO10InvalidOperationException(
                        StarIO10ErrorMessage.NotOpened.message
                    )
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
                    throw exception
                }
                // Spool job status uses getStatusTimeout rather than printTimeout.
                getSpoolJobStatusInternal(jobId, getStatusTimeout)
            }
        }
    }

    /**
     * Gets status list for background jobs.
     * @param size Size of the status list.
     * @return Status list of background jobs.
     */
    fun getSpoolJobStatusListAsync(size: Int): Deferred<List<StarSpoolJobStatus>> {
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters(size) }
        return scope.async {
            getMutex().withLock {
                errorDetail = StarIO10ErrorDetail()
                if (!isOpen) {
                    val exception = StarIO10InvalidOperationException(
                        StarIO10ErrorMessage.NotOpened.message
                    )
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
                    throw exception
                }
                getSpoolJobStatusListInternal(size, getStatusTimeout)
            }
        }
    }

    /**
     * Gets stored Star Configuration in the printer.
     * @param password Password for the user setting area, if any.
     * @return Star Configuration read from the printer.
     */
    fun getStarConfigurationAsync(password: String? = null): Deferred<String> {
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { "getStarConfigurationAsync" }
        return scope.async {
            getMutex().withLock {
                errorDetail = StarIO10ErrorDetail()
                if (!isOpen) {
                    val exception = StarIO10InvalidOperationException(
                        StarIO10ErrorMessage.NotOpened.message
                    )
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
                    throw exception
                }
                // The caller's password, which may be null, is passed straight to the session with
                // the user setting area.
                getStarConfigurationInternal(SettingArea.User, password, starConfigurationTimeout)
            }
        }
    }

    /**
     * Gets status for printer.
     * @return Status of printer.
     */
    fun getStatusAsync(): Deferred<StarPrinterStatus> {
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { "getStatusAsync" }
        return scope.async {
            getMutex().withLock {
                errorDetail = StarIO10ErrorDetail()
                if (!isOpen) {
                    val exception = StarIO10InvalidOperationException(
                        StarIO10ErrorMessage.NotOpened.message
                    )
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
                    throw exception
                }
                // Status is fetched from the port itself, not through the session.
                getStatusInternal(getStatusTimeout)
            }
        }
    }

    /**
     * Opens the printer.
     */
    fun openAsync(): Deferred<Unit> {
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters(connectionSettings) }
        return scope.async {
            getMutex().withLock {
                errorDetail = StarIO10ErrorDetail()
                // Opening twice is rejected, so a reconnect must call closeAsync first.
                if (isOpen) {
                    val exception = StarIO10InvalidOperationException(
                        StarIO10ErrorMessage.AlreadyOpened.message
                    )
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
                    throw exception
                }
                openInternal(openTimeout)
            }
        }
    }

    /**
     * Prints document on the printer.
     * @param data Command data to print a document.
     * @param setting Spooler settings.
     * @return Print job identifier.
     */
    fun printAsync(data: String, setting: StarSpoolJobSettings): Deferred<Int> {
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters(data) }
        return scope.async {
            getMutex().withLock {
                errorDetail = StarIO10ErrorDetail()
                if (!isOpen) {
                    val exception = StarIO10InvalidOperationException(
                        StarIO10ErrorMessage.NotOpened.message
                    )
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
                    throw exception
                }
                // A successful open always sets information before isOpen becomes true. This
                // branch therefore only turns the nullable property into a non-null local.
                val information = information ?: run {
                    val exception = StarIO10UnknownException(
                        StarIO10ErrorMessage.UnknownError.message
                    )
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
                    throw exception
                }
                // The parser is built from the detected emulation and model. The parsed bytes are
                // spooled, and the session's job identifier is returned for use with
                // getSpoolJobStatusAsync.
                val commandParser = StarXpandCommandParser(information.emulation, information.model)
                spoolPrintInternal(commandParser.parse(data, template).toList(), setting, printTimeout)
            }
        }
    }

    /**
     * Prints document on the printer.
     * @param data Command data to print a document.
     */
    fun printAsync(data: String): Deferred<Unit> {
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters(data) }
        return scope.async {
            getMutex().withLock {
                errorDetail = StarIO10ErrorDetail()
                if (!isOpen) {
                    val exception = StarIO10InvalidOperationException(
                        StarIO10ErrorMessage.NotOpened.message
                    )
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
                    throw exception
                }
                val information = information ?: run {
                    val exception = StarIO10UnknownException(
                        StarIO10ErrorMessage.UnknownError.message
                    )
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
                    throw exception
                }
                val commandParser = StarXpandCommandParser(information.emulation, information.model)
                // Unlike the overload that takes spool settings, this sends the parsed bytes
                // directly through the session and returns no job identifier.
                printInternal(commandParser.parse(data, template).toList(), printTimeout)
            }
        }
    }

    /**
     * Prints document on the printer.
     * @param data Binary command data to print a document.
     */
    fun printRawDataAsync(data: List<Byte>): Deferred<Unit> {
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters(data) }
        return scope.async {
            getMutex().withLock {
                errorDetail = StarIO10ErrorDetail()
                if (!isOpen) {
                    val exception = StarIO10InvalidOperationException(
                        StarIO10ErrorMessage.NotOpened.message
                    )
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
                    throw exception
                }
                // Raw bytes skip the command parser but still go through the session's sendData,
                // which is the same path as printAsync(data).
                printInternal(data, printTimeout)
            }
        }
    }

    /**
     * Reads byte array data from the printer.
     * @param size The size of the data being read.
     * @return The byte array data read from the printer.
     */
    fun readAsync(size: Int): Deferred<List<Byte>> {
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { "readAsync" }
        return scope.async {
            getMutex().withLock {
                // Unlike most operations, readAsync does not clear errorDetail before running.
                if (!isOpen) {
                    val exception = StarIO10InvalidOperationException(
                        StarIO10ErrorMessage.NotOpened.message
                    )
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
                    throw exception
                }
                // Reading is refused while any of the four delegates is set, even after the open
                // check has passed. To read, set all delegates to null first.
                if (printerDelegate != null || drawerDelegate != null || inputDeviceDelegate != null || displayDelegate != null) {
                    val exception = StarIO10InvalidOperationException(
                        StarIO10ErrorMessage.MethodNotAvailableDuringMonitoringPrinter.message
                    )
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
                    throw exception
                }
                readInternal(size)
            }
        }
    }

    private fun readInternal(size: Int): List<Byte> {
        val printerPort = printerPort ?: run {
            val exception = StarIO10UnknownException(
                StarIO10ErrorMessage.UnknownError.message
            )
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
            throw exception
        }

        // Reads go straight to the port's readBytes with no timeout argument.
        return printerPort.readBytes(size)
    }

    /**
     * Stores Star Configuration to the printer.
     * @param starConfig StarConfig in JSON format.
     * @return     StarConfigurationSetResult
     */
    fun setStarConfigurationAsync(starConfig: String): Deferred<StarConfigurationSetResult> {
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { "setStarConfigurationAsync" }
        return scope.async {
            getMutex().withLock {
                errorDetail = StarIO10ErrorDetail()
                if (!isOpen) {
                    val exception = StarIO10InvalidOperationException(
                        StarIO10ErrorMessage.NotOpened.message
                    )
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
                    throw exception
                }
                setStarConfigurationInternal(starConfig, starConfigurationTimeout)
            }
        }
    }

    /**
     * Text representation of the StarPrinter for debug.
     *
     * @return The printer information for debugging.
     */
    override fun toString(): String =
        "openTimeout : $openTimeout, getStatusTimeout : $getStatusTimeout, printTimeout : $printTimeout, connectionSettings : {$connectionSettings}, information : {$information}"

    /**
     * Writes bypass the session and go straight to the port's writeBytes. This differs from
     * printInternal, which uses sendData on the session.
     */
    private fun writeInternal(data: List<Byte>, timeout: Int) {
        val printerPort = printerPort ?: run {
            val exception = StarIO10UnknownException(
                StarIO10ErrorMessage.UnknownError.message
            )
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
            throw exception
        }

        printerPort.writeBytes(data, timeout)
    }

    /**
     * printInternal serves both printAsync(data) and printRawDataAsync.
     */
    private fun printInternal(data: List<Byte>, timeout: Int) {
        val printerSession = printerSession ?: run {
            val exception = StarIO10UnknownException(
                StarIO10ErrorMessage.UnknownError.message
            )
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
            throw exception
        }

        printerSession.sendData(data, timeout)
    }

    /**
     * Send hex byte data to printer.
     * @param data hex byte data
     */
    fun writeAsync(data: List<Byte>, timeout: Int = 10000): Deferred<Unit> {
        // The default timeout of 10000 ms is independent of printTimeout. Like readAsync, this
        // does not clear errorDetail.
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters(data) }
        return scope.async {
            getMutex().withLock {
                if (!isOpen) {
                    val exception = StarIO10InvalidOperationException(
                        StarIO10ErrorMessage.NotOpened.message
                    )
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
                    throw exception
                }
                writeInternal(data, timeout)
            }
        }
    }

    private fun getSpoolJobStatusListInternal(
        size: Int,
        timeout: Int,
    ): List<StarSpoolJobStatus> {
        val printerSession = printerSession ?: run {
            val exception = StarIO10UnknownException(
                StarIO10ErrorMessage.UnknownError.message
            )
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
            throw exception
        }

        return printerSession.getSpoolJobs(size, timeout)
    }

    /**
     * The method is synchronized, so two first calls racing from different threads still end up
     * sharing one Mutex instead of each creating its own.
     */
    @Synchronized
    private fun getMutex(): Mutex {
        val mutex = mutex ?: Mutex()
        this.mutex = mutex
        return mutex
    }

    // Opens the port and prepares the printer.
    private fun openInternal(timeout: Int) {
        // This stopwatch measures the whole open. Each later step gets openTimeout minus the
        // elapsed time. For example, with a 10000 ms budget and 3000 ms spent opening the port,
        // detection gets 7000 ms.
        val timer = Stopwatch()
        synchronized(timer) {
            if (!timer.isRunning) {
                timer.start()
            }
        }

        // This local shadows the openTimeout property. It can shrink further in the Bluetooth LE
        // branch below.
        var openTimeout = timeout
        // For Bluetooth LE, the identifier is compared with the discovered LE devices after both
        // addresses are normalized. Any failure during discovery is swallowed and simply leaves
        // the device as not found.
        if (connectionSettings.interfaceType == InterfaceType.BluetoothLE) {
            // check the state of a Bluetooth Low Energy device
            var bleDevice: BluetoothDevice? = null
            try {
                val normalizedAddress =
                    StringUtils.normalizeMacAddress(
                        connectionSettings.identifier
                    )
                val bleDeviceList =
                    DeviceDiscoveryManager
                        .instance
                        .discoveredDevices(InterfaceType.BluetoothLE)

                for (bluetoothDevice in bleDeviceList) {
                    if (normalizedAddress ==
                        StringUtils.normalizeMacAddress(
                            bluetoothDevice.address,
                        )
                    ) {
                        bleDevice = bluetoothDevice
                        break
                    }
                }
            } catch (_: Exception) {
            }

            // If the device is not among the discovered ones, the time spent so far is taken off the timeout.
            if (bleDevice == null) {
                // Example: if searching the device list took 200 ms, a 10000 ms budget becomes
                // 9800 ms. Later steps still subtract timer.elapsedMillis() from that reduced
                // value.
                timer.stop()
                openTimeout -= timer.elapsedMillis().toInt()
            }
        }

        var port: RawPort? = null
        // A null result here, which happens only when no connection identifier can be obtained,
        // falls through to a plain open with the configured interface. An auto-switch attempt that
        // tries interfaces and fails throws instead.
        if (connectionSettings.autoSwitchInterface) {
            port =
                openAutoSwitchRawPort(
                    openTimeout - timer.elapsedMillis().toInt(),
                    context,
                )
        }

        // If this open throws, the exception propagates directly. There is no port yet, so the
        // cleanup in the catch below does not apply.
        port =
            port ?: PortOpener.open(
                connectionSettings.interfaceType,
                connectionSettings.identifier,
                openTimeout - timer.elapsedMillis().toInt(),
                context,
            )

        // Only the Bluetooth LE branch above stops the timer. This restarts it before the
        // remaining steps subtract its elapsed time from openTimeout.
        if (!timer.isRunning) {
            timer.restart()
        }

        try {
            val printerInfo =
                getPrinterSpec(
                    port,
                    openTimeout - timer.elapsedMillis().toInt(),
                    context,
                )

            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters(printerInfo) }
            // Detection can succeed and still produce a model that this library does not support.
            // Such a model is rejected here, and the catch then closes the port.
            if (!printerInfo.model.isSupported()) {
                val exception = StarIO10UnsupportedModelException(
                    StarIO10ErrorMessage.NotSupportedModel.message
                )
                LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
                throw exception
            }

            // Adjust the raw port for the detected model.
            if (port is BasicRawPort) {
                // The connection mode is changed only for models that support auto-detection, and
                // only on a BasicRawPort.
                if (printerInfo.model.isAutoDetectSupported()) {
                    port.connectionMode = 1
                }

                // The model's post-open wait blocks the IO thread with Thread.sleep while the
                // mutex is held, so every other call waits as well.
                val interval = printerInfo.model.postOpenWaitTime()
                if (interval > 0) {
                    Thread
                        .sleep(
                            interval.toLong(),
                        )
                }
            }

            val printerPort =
                PrinterPortFactory
                    .create(
                        port,
                        printerInfo.emulation,
                        printerInfo.model,
                    )

            // The field is set before the remaining steps so the monitor and the setting use this
            // port. If a later step throws, the catch resets the field to null.
            this.printerPort = printerPort

            // Set timeout
            printerPort.port.setTimeout(openTimeout - timer.elapsedMillis().toInt())

            // Set AutoSwitchInterface
            if (isAutoSwitchInterfaceSupported(printerInfo.model) && connectionSettings.autoSwitchInterface) {
                // The printer's interface identifiers are read using the remaining budget and
                // tagged with the configured identifier as the base. They are then stored through
                // AutoSwitchInterfaceFactory, where getStoredConnectionIdentifier can load them on
                // a later open. Finally they are attached to the detected information.
                val connectionIdentifier =
                    AutoSwitchInterfaceFactory
                        .readFromPrinter(
                            printerPort,
                            openTimeout - timer.elapsedMillis().toInt(),
                        )

                connectionIdentifier.setBaseIdentifier(connectionSettings.identifier)

                AutoSwitchInterfaceFactory
                    .store(
                        connectionIdentifier,
                        context,
                    )

                printerInfo.connectionIdentifier = connectionIdentifier
            }

            // When information already held an object, getPrinterSpec updated that object in place
            // and returned it, so this assignment may store the same instance again.
            information = printerInfo

            // Configure Interface
            val printerSession =
                PrinterControlFactory
                    .create(printerPort, printerInfo.model)
            this.printerSession = printerSession
            // The setting shares this printer's scope and mutex, so its own operations are
            // serialized with the public calls here.
            setting =
                StarPrinterSetting(
                    printerPort,
                    printerInfo,
                    printerSession,
                    context,
                    scope,
                    getMutex(),
                )

            initializeMonitor()
            // isOpen becomes true only after every step has succeeded. Any exception above leaves
            // the printer closed.
            isOpen = true
        } catch (e: Exception) {
            // The raw port is closed both directly and through PortOpener, and the PrinterPort
            // reference is dropped. The exception is then rethrown to the caller of openAsync.
            port.close()
            PortOpener.close(port)
            printerPort = null
            throw e
        }
    }

    private fun openAutoSwitchRawPort(
        timeout: Int,
        context: android.content.Context,
    ): RawPort? {
        // An identifier already attached to information is preferred when it is valid. Otherwise
        // one is loaded from storage, or built from the connection settings.
        val information = information
        val connectionIdentifier =
            if (information != null && information.connectionIdentifier.isValid()) {
                information.connectionIdentifier
            } else {
                getStoredConnectionIdentifier(context)
            }

        // A null identifier makes this return null, and openInternal then opens the configured
        // interface directly.
        if (connectionIdentifier != null) {
            return openRawPortWithAutoSwitchInterface(
                connectionSettings.interfaceType,
                connectionSettings.identifier,
                connectionIdentifier,
                timeout,
                context,
            )
        }
        return null
    }

    private fun openRawPortWithAutoSwitchInterface(
        baseInterfaceType: InterfaceType,
        baseIdentifier: String,
        connectionIdentifier: AutoSwitchInterfaceInfo,
        timeout: Int,
        context: android.content.Context,
    ): RawPort? {
        // Timer
        val timer = Stopwatch()
        synchronized(timer) {
            if (!timer.isRunning) {
                timer.start()
            }
        }

        // All five addresses must be present. An interface the printer lacks is expected to carry
        // the "Unavailable__DefinedByStar" sentinel, not null, and a null value raises an
        // UnknownException.
        val bluetoothAddress = connectionIdentifier.bluetoothAddress()
        val bluetoothLowEnergyAddress = connectionIdentifier.bluetoothLowEnergyAddress()
        val macAddress = connectionIdentifier.macAddress()
        val lanMacAddress = connectionIdentifier.lanMacAddress()
        val usbDeviceName = connectionIdentifier.usbDeviceName()

        if (bluetoothAddress == null || bluetoothLowEnergyAddress == null || macAddress == null || lanMacAddress == null || usbDeviceName == null) {
            val exception = StarIO10UnknownException(
                StarIO10ErrorMessage.UnknownError.message
            )
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
            throw exception
        }

        // Check whether the MAC address belongs to one of the discovered Bluetooth devices
        var detected = false
        // The Bluetooth step later in the loop is attempted only if the identifier's MAC address
        // matches a discovered Bluetooth device. Discovery failures leave detected false.
        try {
            val discoveryManager = DeviceDiscoveryManager.instance
            val pairedDeviceList = discoveryManager.discoveredDevices(InterfaceType.Bluetooth)
            for (pairedDevice in pairedDeviceList) {
                val deviceMacAddress =
                    StringUtils.normalizeMacAddress(
                        pairedDevice.address,
                    )
                if (macAddress == deviceMacAddress) {
                    detected = true
                    break
                }
            }
        } catch (_: Exception) {
        }

        var port: RawPort? = null
        // The map starts with a null entry for each of the four interfaces. putError fills in
        // failures, and only the non-null entries are reported in errorDetail.
        val errors =
            mutableMapOf<InterfaceType, StarIO10Exception?>(
                InterfaceType.Lan to null,
                InterfaceType.Bluetooth to null,
                InterfaceType.Usb to null,
                InterfaceType.BluetoothLE to null,
            )

        // Each pass through the loop tries the interfaces in order, with per-attempt timeouts that
        // grow by 1000 ms per trial. The loop ends when a port opens or when the timer passes the
        // overall timeout.
        var trial = 0
        while (true) {
            // Example with timeout 10000 on trial 0, with a USB name and a Bluetooth address both
            // available. nonLanTimeout is 2000 and lanTimeout is 1000, so openTimeout becomes
            // 10000 − 2000 − 1000 = 7000. That value lies within the 4500–15000 range, so it stays
            // 7000. On trial 1 the base values become 3000 and 2000.
            val nonLanTimeout = 2000 + 1000 * trial
            val lanTimeout = 1000 + 1000 * trial

            // open timeout
            var openTimeout = if (usbDeviceName != "Unavailable__DefinedByStar") timeout - nonLanTimeout else timeout
            if (bluetoothAddress != "Unavailable__DefinedByStar" || bluetoothLowEnergyAddress != "Unavailable__DefinedByStar") {
                openTimeout -= lanTimeout
            }

            // Keep the open timeout between 4.5 s and 15 s, then add 1 s per trial
            openTimeout =
                if (openTimeout > 15000) {
                    15000 + 1000 * trial
                } else if (openTimeout < 4500) {
                    4500 + 1000 * trial
                } else {
                    openTimeout + 1000 * trial
                }

            // For a LAN base or a non-LAN base other than Bluetooth LE, the clamped value is
            // replaced by lanTimeout or nonLanTimeout, capped at the time remaining. Bluetooth LE
            // keeps the clamped value unless it would overrun the budget. For example, with 4000
            // ms elapsed, 7000 becomes 6000.
            when (baseInterfaceType) {
                InterfaceType.Lan ->
                    openTimeout = if (lanTimeout + timer.elapsedMillis() < timeout) lanTimeout else timeout - timer.elapsedMillis().toInt()
                InterfaceType.BluetoothLE ->
                    if (openTimeout + timer.elapsedMillis() >= timeout) {
                        openTimeout = (timeout - timer.elapsedMillis().toInt())
                    }
                else -> openTimeout = if (nonLanTimeout + timer.elapsedMillis() < timeout) nonLanTimeout else timeout - timer.elapsedMillis().toInt()
            }

            var exception: StarIO10Exception? = null
            try {
                // For a LAN base, the Bluetooth and Bluetooth LE addresses are passed as an extra
                // list. Entries that are unavailable, or equal to the normalized base identifier,
                // are left out.
                if (baseInterfaceType == InterfaceType.Lan) {
                    val normalizedBaseIdentifier =
                        StringUtils.normalizeMacAddress(
                            baseIdentifier,
                        )
                    val bleIp = mutableListOf<String>()
                    if (bluetoothAddress != "Unavailable__DefinedByStar" && bluetoothAddress != normalizedBaseIdentifier) {
                        bleIp.add(bluetoothAddress)
                    }
                    if (bluetoothLowEnergyAddress != "Unavailable__DefinedByStar" && bluetoothLowEnergyAddress != normalizedBaseIdentifier) {
                        bleIp.add(bluetoothLowEnergyAddress)
                    }

                    port = PortOpener.open(InterfaceType.Lan, baseIdentifier, openTimeout, context, null, bleIp)
                } else {
                    port = PortOpener.open(baseInterfaceType, baseIdentifier, openTimeout, context)
                }
            } catch (e: StarIO10Exception) {
                exception = e
            } catch (_: Exception) {
            }

            // Only StarIO10Exception failures are recorded. Any other exception is swallowed,
            // leaves port null, and the loop moves on to the next interface.
            exception?.let { putError(errors, baseInterfaceType, it, openTimeout) }

            // The elapsed time is checked after each attempt, so an attempt already under way can
            // run past the overall timeout before the loop stops.
            if (port != null || timeout.toLong() < timer.elapsedMillis()) {
                break
            }

            // Base interface --> USB --> Bluetooth --> LAN (each other than the base interface)
            if (baseInterfaceType != InterfaceType.Usb && usbDeviceName != "Unavailable__DefinedByStar") {
                // USB is tried only when it is not the base interface and the identifier has a USB
                // device name. It uses the non-LAN per-attempt timeout.
                openTimeout = if (nonLanTimeout + timer.elapsedMillis() < timeout) nonLanTimeout else timeout - timer.elapsedMillis().toInt()

                try {
                    port = PortOpener.open(InterfaceType.Usb, usbDeviceName, openTimeout, context)
                } catch (e: StarIO10Exception) {
                    putError(errors, InterfaceType.Usb, e, openTimeout)
                } catch (_: Exception) {
                }
            }

            if (port != null || timeout.toLong() < timer.elapsedMillis()) {
                break
            }

            // Bluetooth is tried only for a discovered, non-base device with an available MAC
            // address. The elapsed-time check below runs only inside this branch.
            if (detected) {
                openTimeout = if (nonLanTimeout + timer.elapsedMillis() < timeout) nonLanTimeout else timeout - timer.elapsedMillis().toInt()

                if (baseInterfaceType != InterfaceType.Bluetooth) {
                    try {
                        if (macAddress != "Unavailable__DefinedByStar") {
                            port =
                                PortOpener.open(
                                    InterfaceType.Bluetooth,
                                    macAddress,
                                    openTimeout,
                                    context,
                                )
                        }
                    } catch (e: StarIO10Exception) {
                        putError(errors, InterfaceType.Bluetooth, e, openTimeout)
                    } catch (_: Exception) {
                    }
                }
                if (port != null || timeout.toLong() < timer.elapsedMillis()) {
                    break
                }
            }

            // The final step in each trial uses LAN with a fixed identifier and whichever
            // Bluetooth addresses are available. It is skipped when LAN is the base interface,
            // because the base attempt already covered LAN.
            openTimeout = if (lanTimeout + timer.elapsedMillis() < timeout) lanTimeout else timeout - timer.elapsedMillis().toInt()

            if (baseInterfaceType != InterfaceType.Lan) {
                try {
                    val bleIp = mutableListOf<String>()
                    if (bluetoothAddress != "Unavailable__DefinedByStar") {
                        bleIp.add(bluetoothAddress)
                    }
                    if (bluetoothLowEnergyAddress != "Unavailable__DefinedByStar") {
                        bleIp.add(bluetoothLowEnergyAddress)
                    }
                    port = PortOpener.open(InterfaceType.Lan, "001162000000", openTimeout, context, null, bleIp)
                } catch (e: StarIO10Exception) {
                    putError(errors, InterfaceType.Lan, e, openTimeout)
                } catch (_: Exception) {
                }
            }

            if (port != null || timeout.toLong() < timer.elapsedMillis()) {
                break
            }

            // Next trial with longer timeouts
            trial += 1
        }

        if (port != null) {
            return port
        }

        // errorDetail is reset here and then filled with the recorded per-interface errors.
        // Because the exception propagates without any further reset, openAsync callers can read
        // these errors after the failure.
        errorDetail = StarIO10ErrorDetail()
        errorDetail.autoSwitchInterfaceOpenErrors = errors.mapNotNull { (type, error) -> error?.let { type to it } }.toMap()
        val exception = StarIO10CommunicationException(
            StarIO10ErrorMessage.OpenFailed.message
        )
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
        throw exception
    }

    private fun putError(
        errors: MutableMap<InterfaceType, StarIO10Exception?>,
        interfaceType: InterfaceType,
        exception: StarIO10Exception,
        usedTimeout: Int,
    ) {
        // Each interface has a minimum attempt time: LAN 1000 ms, Bluetooth LE 4500 ms, and 2000
        // ms for the others. The first error for an interface is always recorded. For example, if
        // USB failed at 2000 ms and a later attempt with only 500 ms left also fails, the earlier
        // USB error is kept.
        val currentTimeout =
            when (interfaceType) {
                InterfaceType.Lan -> 1000
                InterfaceType.BluetoothLE -> 4500
                else -> 2000
            }

        // An earlier error is kept when this attempt had less time than the interface's minimum.
        if (errors.containsKey(interfaceType) && errors[interfaceType] != null && usedTimeout < currentTimeout) {
            return
        }

        errors[interfaceType] = exception
    }

    private fun getStoredConnectionIdentifier(context: android.content.Context): AutoSwitchInterfaceInfo? {
        // A stored identifier is looked up only when information exists, using its
        // connectionIdentifier as the key.
        val storedIdentifier =
            information?.let {
                AutoSwitchInterfaceFactory.load(it.connectionIdentifier, context)
            }
        if (storedIdentifier != null) {
            return storedIdentifier
        }

        // When nothing is stored, a fresh identifier is built holding only the configured
        // interface's identifier plus the base identifier. It is then committed and passed through
        // the factory's load.
        val connectionIdentifier = AutoSwitchInterfaceInfo()
        when (connectionSettings.interfaceType) {
            InterfaceType.Lan -> connectionIdentifier.setLanIdentifier(connectionSettings.identifier)
            InterfaceType.BluetoothLE -> connectionIdentifier.setBluetoothLowEnergyIdentifier(connectionSettings.identifier)
            InterfaceType.Bluetooth -> connectionIdentifier.setBluetoothIdentifier(connectionSettings.identifier)
            InterfaceType.Usb -> connectionIdentifier.setUsbIdentifier(connectionSettings.identifier)
            else -> {
                // Only LAN, Bluetooth LE, Bluetooth and USB can seed an auto-switch identifier.
                // Any other interface type fails the open with an ArgumentException.
                val exception = StarIO10ArgumentException(
                    StarIO10ErrorMessage.NotSupportedInterface.message
                )
                LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
                throw exception
            }
        }
        connectionIdentifier.setBaseIdentifier(connectionSettings.identifier)
        connectionIdentifier.commit()

        return AutoSwitchInterfaceFactory.load(connectionIdentifier, context)
    }

    private fun getPrinterSpec(
        port: RawPort,
        timeout: Int,
        context: android.content.Context,
    ): StarPrinterInformation {
        val timer = Stopwatch()
        synchronized(timer) {
            if (!timer.isRunning) {
                timer.start()
            }
        }

        // When information already exists, this is the same object held by the information
        // property, and the detection results below are written into it.
        val information = information ?: StarPrinterInformation()

        var prevDetected = false
        val modelDetectionInformation = information.modelDetectionInformation
        if (modelDetectionInformation != null && modelDetectionInformation.isEstimated) {
            prevDetected = true
        }

        // Known model and emulation skip detection unless the model was estimated. A
        // StarPrinterInformation passed to the constructor can therefore avoid probing the
        // printer.
        if (information.model != StarPrinterModel.Unknown && information.emulation != StarPrinterEmulation.Unknown && !prevDetected) {
            // The known model and emulation are returned without touching the port. In that case
            // the timeout and the PrinterSpecFactory are not used at all.
            return information
        }

        // The factory probes the printer over the already open raw port. It receives the remaining
        // timeout, measured by this method's own stopwatch.
        val printerSpec =
            PrinterSpecFactory
                .create(
                    port,
                    context,
                )

        printerSpec.setTimeout(timeout - timer.elapsedMillis().toInt())

        // An Unknown model or emulation after probing is reported as an unsupported model.
        // openInternal's catch then closes the port.
        if (printerSpec.printerInformation.model == StarPrinterModel.Unknown || printerSpec.emulation == StarPrinterEmulation.Unknown) {
            val exception = StarIO10UnsupportedModelException(
                StarIO10ErrorMessage.NotSupportedModel.message
            )
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
            throw exception
        }

        // The full detection result is kept, along with the model and emulation copied from it. A
        // later open skips probing only if this result is not marked as estimated.
        information.modelDetectionInformation = printerSpec.printerInformation
        information.model = printerSpec.printerInformation.model
        information.emulation = printerSpec.emulation

        return information
    }

    private fun spoolPrintInternal(
        data: List<Byte>,
        starSpoolJobSettings: StarSpoolJobSettings,
        timeout: Int,
    ): Int {
        val printerSession = printerSession ?: run {
            val exception = StarIO10UnknownException(
                StarIO10ErrorMessage.UnknownError.message
            )
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
            throw exception
        }

        // The application name comes from the label resource when one is set, and from the package
        // name otherwise. It is sent with the host model and OS as information about the job.
        val applicationName = if (context.applicationInfo.labelRes != 0) context.getString(context.applicationInfo.labelRes) else context.applicationInfo.packageName
        val hostModelName = android.os.Build.MODEL
        val hostOSVersion = "Android" + android.os.Build.VERSION.RELEASE
        var hostIP = ""
        // The host IP is filled only for LAN connections, as the local address resolved against
        // the printer's address. Otherwise it stays an empty string, as it also does when no
        // address is available.
        if (connectionSettings.interfaceType === InterfaceType.Lan) {
            val port = printerPort?.port
            val address = port?.getAddress()
            hostIP = (if (address != null) NetworkUtils.resolveLocalAddress(address) else null)?.toString() ?: ""
        }

        // The session returns the identifier of the spooled job. This identifier is the value
        // printAsync with spool settings completes with.
        val id =
            printerSession.spoolJob(
                data,
                starSpoolJobSettings,
                SpoolJobAdditionalInfo(
                    note = "", appInfo = applicationName, hostModel = hostModelName, hostOS = hostOSVersion, hostIP = hostIP,
                ),
                timeout,
            )

        return id
    }

    private fun getStatusInternal(timeout: Int): StarPrinterStatus {
        val printerPort = printerPort ?: run {
            val exception = StarIO10UnknownException(
                StarIO10ErrorMessage.UnknownError.message
            )
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
            throw exception
        }

        // Status comes from the port, not the session, using the timeout passed in, which is
        // getStatusTimeout from getStatusAsync.
        return printerPort.fetchStatus(timeout)
    }

    private fun getSpoolJobStatusInternal(
        jobId: Int,
        timeout: Int,
    ): StarSpoolJobStatus {
        val printerSession = printerSession ?: run {
            val exception = StarIO10UnknownException(
                StarIO10ErrorMessage.UnknownError.message
            )
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
            throw exception
        }

        // The job identifier is passed unchanged. Checking that it refers to a real job is left to
        // the session.
        return printerSession.getSpoolJobStatus(jobId, timeout)
    }

    private fun setStarConfigurationInternal(
        starConfig: String,
        timeout: Int,
    ): StarConfigurationSetResult {
        val printerSession = printerSession ?: run {
            val exception = StarIO10UnknownException(
                StarIO10ErrorMessage.UnknownError.message
            )
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
            throw exception
        }

        // The JSON configuration text is applied by the session, which also produces the result
        // object returned to the caller.
        return printerSession.applyConfiguration(starConfig, timeout)
    }

    private fun getStarConfigurationInternal(
        area: SettingArea,
        password: String?,
        timeout: Int,
    ): String {
        val printerSession = printerSession ?: run {
            val exception = StarIO10UnknownException(
                StarIO10ErrorMessage.UnknownError.message
            )
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { exception.toString() }
            throw exception
        }

        // The same session call serves both the factory and user areas. The area and the optional
        // password select between them.
        return printerSession.readSetting(area, password, timeout)
    }

    private fun initializeMonitor() {
        val printerMonitor = printerMonitor()

        // All four current delegates are handed over at once, in the order printer, drawer,
        // display, input device. Any that are null are passed as null.
        printerMonitor.setDelegates(listOf(printerDelegate, drawerDelegate, displayDelegate, inputDeviceDelegate))

        printerMonitor.printerPort = printerPort

        // A communication error reported by the monitor clears errorDetail in a new coroutine on
        // the scope. That coroutine runs without taking the mutex.
        printerMonitor.listener =
            object : PrinterMonitorListener {
                override fun onCommunicationError(exception: StarIO10Exception) {
                    scope.launch {
                        errorDetail = StarIO10ErrorDetail()
                    }
                }
            }

        val information = information
        // If information is missing, the monitor is given StarPrinterModel.Unknown instead.
        val model = information?.model ?: StarPrinterModel.Unknown

        printerMonitor.setModel(model)

        printerMonitor.start()
    }

    /**
     * The monitor is created on first use with the shared mutex and reused afterwards. Because of
     * this, the delegate setters and initializeMonitor always act on the same instance across
     * close and reopen.
     */
    private fun printerMonitor(): PrinterMonitor {
        val mutex = getMutex()
        val printerMonitor = printerMonitor ?: PrinterMonitorImpl(mutex)
        this.printerMonitor = printerMonitor
        return printerMonitor
    }
}

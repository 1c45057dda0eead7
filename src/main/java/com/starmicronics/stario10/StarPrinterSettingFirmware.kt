/*
 * Checks and updates printer firmware over an open port. It reads the current version from the
 * printer and works out a firmware model spec from it. It then asks a firmware server for the
 * latest version, and finally downloads that binary and transmits it to the printer. Each public
 * async method runs its work in the supplied scope while holding the shared mutex, so checks and
 * updates on that mutex never overlap. An update runs a version check first unless an earlier one
 * finished successfully. Progress, completion and errors are reported to updateDelegate, and each
 * server fetch result is mapped to a specific exception type that is logged before it is thrown.
 */
package com.starmicronics.stario10

import android.content.Context

import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.commandparser.InfoKey
import com.starmicronics.stario10.internal.commandparser.ModelParser
import com.starmicronics.stario10.internal.commandparser.SerialParser
import com.starmicronics.stario10.internal.commandparser.VersionParser
import com.starmicronics.stario10.internal.log.LogFormat
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.printercontrol.PrinterSession
import com.starmicronics.stario10.internal.printerport.PrinterPort
import com.starmicronics.stario10.internal.printerspec.PrinterModelSpec
import com.starmicronics.stario10.internal.printerspec.getFirmwareUpdateCapability
import com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.FirmwareServer
import com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.FirmwareUpdateLog
import com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.FirmwareVersion
import com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.FirmwareVersionInfo
import com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.firmwareupdater.FirmwareUpdater
import com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.firmwareupdater.FirmwareUpdaterFactory
import com.starmicronics.stario10.internal.util.CommandExecutor
import com.starmicronics.stario10.internal.util.NetworkUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the per-printer firmware state between calls: the results of the last version check are
 * kept on the instance and reused by a later update.
 */
class StarPrinterSettingFirmware @Throws(StarIO10Exception::class) internal constructor(
    private val port: PrinterPort,
    private val information: StarPrinterInformation,
    private val printerControl: PrinterSession,
    private val context: Context,
    private val scope: CoroutineScope,
    private var mutex: Mutex
) {
    /**
     * Set only by checkVersionsImpl and used to choose what the firmware server returns; stays
     * UNKNOWN until a check gets past model detection.
     */
    private var firmwareType: PrinterModelSpec = PrinterModelSpec.UNKNOWN
    /**
     * Main version of the first entry the server lists; null until a check reaches the server
     * step, reported as an empty string in the update log.
     */
    var latestVersion: String? = null
        internal set
    /**
     * True only after every step of checkVersionsImpl has succeeded; cleared at the start of each
     * check, so a failed recheck makes the next update check again.
     */
    private var versionChecked: Boolean = false
    val isUpdatable: Boolean
    private val timeoutMs: Int
    private val firmwareUpdater: FirmwareUpdater
    /**
     * Refreshed from the printer by both a version check and getCurrentVersionAsync; it is also
     * the input to the mPOP version comparison.
     */
    var currentVersion: String = ""
        internal set
    var updateDelegate: FirmwareUpdateDelegate? = null

    init {
        val spec = getFirmwareUpdateCapability(information.model)
        // A model with no capability entry counts as not updatable, and the async check and update
        // then fail with an unsupported-model exception.
        isUpdatable = spec?.isSupported ?: false
        firmwareUpdater = FirmwareUpdaterFactory.create(
            port,
            information.model,
            printerControl
        )
        // One timeout value shared by every status fetch and printer command in this class.
        timeoutMs = 5000

        // Construction fails for these three models, so callers never get an instance for them.
        if (information.model == StarPrinterModel.TSP100LAN ||
            information.model == StarPrinterModel.TSP100ECO ||
            information.model == StarPrinterModel.CD5
        ) {
            throw StarIO10Exception("")
        }
    }

    /**
     * The step is logged only when a delegate will actually receive it.
     */
    private fun onFirmwareUpdateProgress(step: FirmwareUpdateStep) {
        if (updateDelegate != null) {
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters(step) }
        }

        updateDelegate?.onFirmwareUpdateProgress(step)
    }

    private fun onFirmwareUpdateError(e: StarIO10Exception) {
        if (updateDelegate != null) {
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters(e) }
        }

        updateDelegate?.onFirmwareUpdateError(e)
    }

    private fun reportFirmwareInfo(info: FirmwareUpdateLog) {
        FirmwareServer.report(info)
    }

    /**
     * Does two round trips to the printer (status, then serial query), so it is only reached from
     * performUpdate with the port open and the mutex held.
     */
    private fun buildFirmwareInfo(): FirmwareUpdateLog {
        val startTimeStamp = port.fetchStatus(timeoutMs).detailInternal.connectedInterface
        val parser = SerialParser()
        CommandExecutor.execute(port.port, parser, timeoutMs)
        // NUL characters are stripped from the serial number; a missing serial becomes an empty
        // string rather than failing.
        val removeWhitespace = "\u0000"
        val productSerial = (parser.get(InfoKey.ProductSerialNumber) ?: "").replace(
            removeWhitespace,
            ""
        )

        val firmwareInfo = FirmwareVersionInfo(
            model = firmwareType.displayName,
            connectedInterface = startTimeStamp,
            currentVersion = currentVersion,
            updateVersion = latestVersion ?: "",
            productSerialNumber = productSerial
        )

        return FirmwareUpdateLog(firmwareInfo, context)
    }

    /**
     * Step order matters: detectFirmwareType reads currentVersion for the mPOP comparison, and the
     * server lookup needs the detected firmwareType.
     */
    private fun checkVersionsImpl() {
        versionChecked = false
        currentVersion = fetchCurrentVersion()

        // An empty result means the version parser produced nothing, which is treated as a bad
        // device response.
        if (currentVersion.isEmpty()) {
            val exception = StarIO10BadResponseException(StarIO10ErrorMessage.BadResponseFromDevice.message)
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
            throw exception
        }

        firmwareType = detectFirmwareType()

        if (firmwareType == PrinterModelSpec.UNKNOWN) {
            val exception = StarIO10UnsupportedModelException(StarIO10ErrorMessage.NotSupportedModel.message)
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
            throw exception
        }

        latestVersion = fetchLatestFirmwareVersion()

        versionChecked = true
    }

    private fun fetchCurrentVersion(): String {
        val parser = VersionParser()
        CommandExecutor.execute(port.port, parser, timeoutMs)
        return parser.commandModelName ?: ""
    }

    /**
     * When the spec does not allow runtime updates, the model query is never sent and findModel
     * receives the parser's unfilled parsedModel.
     */
    private fun detectFirmwareType(): PrinterModelSpec {
        val modelParser = ModelParser()
        val spec = getFirmwareUpdateCapability(information.model)

        val verUpSupported = spec?.canUpdateRuntime ?: false
        if (verUpSupported) {
            // mPOP with firmware below 4.0 is handled as POP10
            if (information.model == StarPrinterModel.mPOP) {
                // Example: an mPOP whose version FirmwareVersion orders below 4.0 (such as 3.1)
                // returns POP10 at once without a model query. At 4.0 or above, it falls through
                // to the model query.
                val currentVersionString = FirmwareVersion(currentVersion)
                val mPOP4Version = FirmwareVersion("4.0")
                val comparison = currentVersionString.compareTo(mPOP4Version)
                if (comparison < 0) {
                    return PrinterModelSpec.POP10
                }
            }

            CommandExecutor.execute(port.port, modelParser, timeoutMs)
        }
        return PrinterModelSpec.findModel(information.model, modelParser.parsedModel)
    }

    private fun fetchLatestFirmwareVersion(): String? {
        val res = FirmwareServer.fetchVersions(firmwareType)

        // The when is an expression over every fetch result. Only Success with a non-empty list
        // returns; every other branch yields an exception that is logged and thrown below.
        val exception: StarIO10Exception = when (res.first) {
            FirmwareServer.FetchResult.Success -> {
                val versions = res.second

                if (versions.isNotEmpty()) {
                    return versions.first().mainVersion
                }

                // A successful fetch that lists no versions is reported as an unknown error.
                StarIO10UnknownException(StarIO10ErrorMessage.UnknownError.message)
            }
            FirmwareServer.FetchResult.NetworkError -> {
                StarIO10ServerCommunicationException(StarIO10ErrorMessage.CouldNotConnectToServer.message, StarIO10ErrorCode.CouldNotConnectToServer)
            }

            FirmwareServer.FetchResult.CommunicationError -> {
                StarIO10ServerCommunicationException(StarIO10ErrorMessage.ServerUrlError.message, StarIO10ErrorCode.ServerUrlError)
            }

            FirmwareServer.FetchResult.RequestError -> {
                StarIO10ServerCommunicationException(StarIO10ErrorMessage.ServerRequestParameterError.message, StarIO10ErrorCode.ServerRequestParameterError)
            }

            FirmwareServer.FetchResult.AuthenticationError -> {
                StarIO10ServerCommunicationException(StarIO10ErrorMessage.ServerAuthenticationError.message, StarIO10ErrorCode.ServerAuthenticationError)
            }
        }
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
        throw exception
    }

    private fun fetchFirmwareData(): ByteArray {
        val res = FirmwareServer.fetchBinary(firmwareType)
        // Same result mapping as the version fetch, except that a successful response with null
        // data becomes an unknown error.
        val exception: StarIO10Exception = when (res.first) {
            FirmwareServer.FetchResult.Success -> {
                val data = res.second

                if (data != null) {
                    return data
                }
                StarIO10UnknownException(StarIO10ErrorMessage.UnknownError.message)
            }
            FirmwareServer.FetchResult.NetworkError -> {
                StarIO10ServerCommunicationException(StarIO10ErrorMessage.CouldNotConnectToServer.message, StarIO10ErrorCode.CouldNotConnectToServer)
            }

            FirmwareServer.FetchResult.CommunicationError -> {
                StarIO10ServerCommunicationException(StarIO10ErrorMessage.ServerUrlError.message, StarIO10ErrorCode.ServerUrlError)
            }

            FirmwareServer.FetchResult.RequestError -> {
                StarIO10ServerCommunicationException(StarIO10ErrorMessage.ServerRequestParameterError.message, StarIO10ErrorCode.ServerRequestParameterError)
            }

            FirmwareServer.FetchResult.AuthenticationError -> {
                StarIO10ServerCommunicationException(StarIO10ErrorMessage.ServerAuthenticationError.message, StarIO10ErrorCode.ServerAuthenticationError)
            }
        }
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
        throw exception
    }

    private fun onFirmwareUpdateTransmitComplete() {
        if (updateDelegate != null) {
            LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }
        }

        updateDelegate?.onFirmwareUpdateTransmitComplete()
    }

    /**
     * The guards run in a fixed order inside the lock (model support, host network, open port), so
     * the first failing condition decides which exception the caller sees.
     */
    fun checkVersionsAsync(): Deferred<Unit> {
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }
        return scope.async {
            mutex.withLock {
                if (!isUpdatable) {
                    val exception = StarIO10UnsupportedModelException(StarIO10ErrorMessage.NotSupportedModel.message)
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
                    throw exception
                }

                if (!NetworkUtils.hasLocalAddresses()) {
                    val exception = StarIO10IllegalHostDeviceStateException(StarIO10ErrorMessage.NetworkUnavailable.message, StarIO10ErrorCode.NetworkUnavailable)
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
                    throw exception
                }

                if (!port.isOpen()) {
                    val exception = StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
                    throw exception
                }

                checkVersionsImpl()
            }
        }
    }

    /**
     * Needs only an open port. It skips the support and network checks, and it updates
     * currentVersion without touching versionChecked or the server version.
     */
    fun getCurrentVersionAsync(): Deferred<String> {
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }
        return scope.async {
            mutex.withLock {
                if (!port.isOpen()) {
                    val exception = StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
                    throw exception
                }

                currentVersion = fetchCurrentVersion()
                currentVersion
            }
        }
    }

    /**
     * Uses the same three guards as checkVersionsAsync; the actual download and transmit work
     * happens in performUpdate while the mutex is still held.
     */
    fun updateAsync(): Deferred<Unit> {
        LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeParameters() }
        return scope.async {
            mutex.withLock {
                if (!isUpdatable) {
                    val exception = StarIO10UnsupportedModelException(StarIO10ErrorMessage.NotSupportedModel.message)
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
                    throw exception
                }

                if (!NetworkUtils.hasLocalAddresses()) {
                    val exception = StarIO10IllegalHostDeviceStateException(StarIO10ErrorMessage.NetworkUnavailable.message, StarIO10ErrorCode.NetworkUnavailable)
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
                    throw exception
                }

                if (!port.isOpen()) {
                    val exception = StarIO10InvalidOperationException(StarIO10ErrorMessage.NotOpened.message)
                    LogFormat.createLogger(this).logLazy(LogLevel.Info) { LogFormat.describeException(exception) }
                    throw exception
                }

                performUpdate()
            }
        }
    }

    /**
     * Any StarIO10Exception from checking, reporting, downloading or transmitting is passed to the
     * delegate and then rethrown. Other exception types propagate without a delegate error
     * callback.
     */
    private fun performUpdate() {
        try {
            if (!versionChecked) {
                checkVersionsImpl()
            }

            // The update log is built and sent before the download, so it holds the versions from
            // the check rather than the outcome of the update.
            if (StarIO10DiagInfoUpload.isLogCollectAndUploadEnabled) {
                val firmwareInfo = buildFirmwareInfo()
                reportFirmwareInfo(firmwareInfo)
            }

            onFirmwareUpdateProgress(FirmwareUpdateStep.Downloading)

            val firmwareData = fetchFirmwareData()

            // Transmitting is announced before the transfer starts; the transmit-complete callback
            // fires only if transmit returns without throwing.
            onFirmwareUpdateProgress(FirmwareUpdateStep.Transmitting)

            firmwareUpdater.transmit(firmwareData)

            onFirmwareUpdateTransmitComplete()
        } catch (e: StarIO10Exception) {
            onFirmwareUpdateError(e)
            throw e
        }
    }
}

/*
 * Maps numeric error codes to fixed English messages, with each category in its own block of
 * thousands: 0 common, 1000 control, 2000 interface, 3000 spooler, 4000 authentication, 5000 JSON,
 * 6000 configuration, 7000 template printing and 8000 cloud. getMessageById turns a code into its
 * message and falls back to the UnknownError text. unexpectedStateMessage builds a message naming
 * the source location that CallerUtils finds for the current call.
 */
package com.starmicronics.stario10.internal

import com.starmicronics.stario10.internal.util.CallerUtils

/**
 * Codes must stay unique, because getMessageById returns the first entry whose code matches and
 * would hide any later duplicate.
 */
internal enum class StarIO10ErrorMessage(val code: Int, val message: String) {
    // Common Errors
    UnknownError(0, "Unknown error."),
    LoadLibraryFailed(1, "Load library failed."),
    NotSupportedModel(2, "Not supported model."),
    InvalidIdentifier(3, "Invalid identifier."),
    AlreadyStarted(4, "Already started."),
    SpecifiedArgumentValueIsOutOfSpecification(5, "Specified argument value is out of specification."),

    // Control Errors
    DeviceHasError(1000, "Device has error."),
    PrinterIsHoldingPaper(1001, "Printer is holding paper."),
    PrintTimedOut(1002, "Print timed out."),
    DeviceNotFound(1003, "Device not found."),
    DeviceNotFoundCallClose(1004, "Device not found. Connect the USB cable or turn on the device (if the StarPrinter instance has been opened, call the closeAsync method first), and try again."),
    AlreadyOpened(1005, "Already Opened."),
    OpenFailed(1006, "Open failed."),
    TheDeviceIsInUseByAnotherProcess(1007, "The device is in use by another process."),
    TheDeviceIsInUseByAnotherHost(1008, "The device is in use by another host."),
    BadResponseFromDevice(1009, "Bad response from device."),
    RequestTimedOut(1010, "Request timed out."),
    NotOpened(1011, "Not opened."),
    InitializeFailed(1012, "Initialize failed."),
    WriteFailed(1013, "Write failed."),
    ReadFailed(1014, "Read failed."),
    CloseFailed(1015, "Close failed."),
    DeviceIoControlFailed(1016, "Device IO Control failed."),
    MethodNotAvailableDuringMonitoringPrinter(1017, "Method not available during monitoring printer."),

    // Interface Errors
    BluetoothUnavailable(2000, "Bluetooth unavailable."),
    NetworkUnavailable(2001, "Network unavailable."),
    UsbUnavailable(2002, "USB unavailable."),
    InterfaceIsNotSpecified(2003, "Interface is not specified."),
    NotSupportedInterface(2004, "Not supported interface."),
    BluetoothLeDeviceIsNotPaired(2005, "Bluetooth LE device is not paired. Please complete the pairing process before trying again."),
    LocalNetworkAccessIsNotPermitted(2006, "Local network access is not permitted."),

    // Spooler Errors
    SpoolerIsDisabled(3000, "Spooler is disabled."),
    SpoolerBufferIsNotEnough(3001, "Spooler buffer is not enough."),
    JobIdNotExist(3002, "Specified JobID does not exist."),

    // Authentication Errors
    InvalidPassword(4000, "Invalid password."),
    NeedToChangePassword(4001, "Need to change password."),

    JsonFormatError(5000, "JSON format error."),

    // Configuration Errors
    StarConfigFormatError(6000, "Star Configuration format error."),
    StarConfigParameterError(6001, "Star Configuration parameter error."),
    StarConfigSpecifiedFileError(6002, "Star Configuration specified file error."),

    // Template Printing Errors
    TemplatePrintInvalidJsonFormat(7000, "Field data is Invalid JSON format."),
    TemplatePrintInvalidNumberFormatSpecifier(7001, "Number format specifier is out of specification."),
    TemplatePrintDifferentArrayReplacingSpecifier(7002, "There are replacing specifiers that indicate different array field data."),
    TemplatePrintNonAsciiReplacingSpecifier(7003, "Replacing specifier contains Non-ASCII character."),

    // Cloud Errors
    CouldNotConnectToServer(8000, "Could not connect to the Star Micronics cloud server."),
    ServerUrlError(8001, "The requested url may be incorrect."),
    ServerRequestParameterError(8002, "The requested parameters may be incorrect."),
    ServerAuthenticationError(8003, "Server authentication error.");

    companion object {
        /**
         * Scans values() in declaration order on each call. For example, 1003 returns "Device not
         * found.", while an unlisted code such as 42 returns "Unknown error.", the same text as
         * code 0, so the two cases cannot be told apart from the result.
         */
        fun getMessageById(messageId: Int): String {
            return values().find { it.code == messageId }?.message ?: UnknownError.message
        }

        /**
         * The getter runs on every read and nothing is cached, so each access looks up the stack
         * at that moment.
         */
        val unexpectedStateMessage: String
            get() {
                // Passes this enum's class name to CallerUtils.getCallerElement. The result may be
                // null, which the next line handles.
                val callerElement: StackTraceElement? = CallerUtils.getCallerElement(StarIO10ErrorMessage::class.java.name)

                return "Unexpected state at line " + (callerElement?.lineNumber ?: 0) + " of " + (callerElement?.className ?: "Unknown") + '#' + (callerElement?.methodName ?: "Unknown") + '.'
            }
    }
}

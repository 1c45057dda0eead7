package com.starmicronics.stario10

// Summary:
//     The error codes used in StarIO10Exception.
enum class StarIO10ErrorCode(val value: Int) {
    // Summary:
    //     No error.
    None(0),

    // Summary:
    //     The device has an error.
    DeviceHasError(1000),

    // Summary:
    //     The printer is holding paper.
    PrinterHoldingPaper(1001),

    // Summary:
    //     Printing timed out.
    PrintingTimeout(1002),

    // Summary:
    //     Bluetooth is not available.
    BluetoothUnavailable(2000),

    // Summary:
    //     The network is not available.
    NetworkUnavailable(2001),

    // Summary:
    //     USB is not available.
    UsbUnavailable(2002),

    // Summary:
    //     The BLE device is not paired.
    BluetoothLeDeviceIsNotPaired(2003),

    // Summary:
    //     Spooler printing is disabled.
    SpoolerIsDisabled(3000),

    // Summary:
    //     Spooler buffer is not enough.
    SpoolerBufferIsNotEnough(3001),

    // Summary:
    //     The specified JobID does not exist in the spooler.
    SpoolerJobIdNotExists(3002),

    // Summary:
    //     Invalid password when printer got an incorrect password in printer's command system.
    InvalidPassword(4000),

    // Summary:
    //     Need to change password when printer got a default password in printer's command system.
    NeedToChangePassword(4001),

    // Summary:
    //     Invalid json string when json format error occurred.
    JsonFormatError(5000),

    // Summary:
    //     StarConfiguration format error.
    StarConfigurationFormatError(6000),

    // Summary:
    //     StarConfiguration parameter error.
    StarConfigurationParameterError(6001),

    // Summary:
    //     A file specified for StarConfiguration does not exist.
    StarConfigurationSpecifiedFileError(6002),

    // Summary:
    //     Could not get a template.
    InvalidTemplate(7000),

    // Summary:
    //     Could not connect to server.
    CouldNotConnectToServer(8000),

    // Summary:
    //     Server base url is incorrect.
    ServerUrlError(8001),

    // Summary:
    //     Error in requesting to server.
    ServerRequestParameterError(8002),

    // Summary:
    //     Authentication error in requesting to server.
    ServerAuthenticationError(8003);

    /**
     * Codes are grouped by thousands: 1000s device, 2000s interface, 3000s spooler, 4000s
     * password, 5000s JSON, 6000s StarConfiguration, 7000s template, 8000s server. The lookup
     * scans every entry in order, and each value is unique, so at most one entry matches. For
     * example, 4001 returns NeedToChangePassword. An unrecognised number such as 4002 falls back
     * to None, so it cannot be told apart from "no error".
     */
    companion object {
        // Summary:
        //     Get StarIO10ErrorCode enum value from the value of StarIO10ErrorCode.
        //
        // Parameters:
        //   errorCode:
        //     An Int value of StarIO10ErrorCode in StarIO10Exception.
        //
        // Returns:
        //     A StarIO10ErrorCode enum value, or None if no code matches.
        fun getStarIO10ErrorCode(errorCode: Int): StarIO10ErrorCode = values().firstOrNull { it.value == errorCode } ?: None
    }
}

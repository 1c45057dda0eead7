package com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect

/**
 * The kernel's request for extended logging data (card feature L).
 */
class ExtendedLoggingDataRequest

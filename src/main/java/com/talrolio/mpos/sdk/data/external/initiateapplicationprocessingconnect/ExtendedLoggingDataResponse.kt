package com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect

/**
 * The caller's answer to an [ExtendedLoggingDataRequest].
 */
class ExtendedLoggingDataResponse

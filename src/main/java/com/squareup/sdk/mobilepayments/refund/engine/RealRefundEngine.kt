package com.squareup.sdk.mobilepayments.refund.engine

private const val CREATE_REFUND_KEY = "create-refund"

private const val COLLECT_EMV_DATA_KEY = "collect-emv-data"

private const val COLLECT_EBT_DATA_KEY = "collect-ebt-data"

/**
 * Unlike the private keys above, these are public, so other files can use them.
 */
const val NON_FATAL_ERROR_TIMEOUT_WORKER_KEY = "non-fatal-error-timeout"

const val FATAL_ERROR_TIMEOUT_WORKER_KEY = "fatal-error-timeout"

/**
 * 30_000 ms is 30 seconds.
 */
const val REFUND_ERROR_SCREEN_TIMEOUT_MS = 30_000L

const val MULTI_REFUND_CALL_KEY = "CreateMultiRefundsCall"

const val LOG_REFUND_ENGINE_STATE = "log-refund-engine-render-state"

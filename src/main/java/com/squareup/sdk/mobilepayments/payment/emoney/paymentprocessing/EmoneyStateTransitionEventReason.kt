/*
 * Defines fixed text labels for e-money processing events such as reader connection changes, user
 * taps, authorization, balance updates, payment retrieval and workflow finish or error. Each is a
 * compile-time constant, so its text is inlined at every use.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

internal const val MIRYO_START_PAYMENT = "Miryo Start Payment"

internal const val TMN_BALANCE_UPDATE = "New balance returned"

internal const val READER_RECONNECTED = "Reader Reconnected"

internal const val READER_DISCONNECTED = "Reader Disconnected"

internal const val USER_CLICKED_RETRY = "User clicked Retry"

internal const val USER_CLICKED_CANCEL = "User clicked Cancel"

internal const val USER_DISMISSED_CANCEL_DIALOG = "User dismissed cancel dialog"

internal const val RECEIVED_AUTH_DATA = "Received auth data from reader"

internal const val AUTH_SUCCESS = "Auth Success"

internal const val AUTH_FAILURE = "Auth Failure"

internal const val MIRYO_READER_CONNECTED = "Miryo Reader Connected"

internal const val MIRYO_READER_DISCONNECTED = "Miryo Reader Disconnected"

internal const val MIRYO_TMN_ERROR = "Miryo TMN Error"

internal const val MIRYO_NO_MONEY_MOVED = "Miryo No money was moved"

internal const val MIRYO_NETWORK_ERROR = "Miryo Network Error"

internal const val MIRYO_MONEY_MOVED = "Miryo money was moved"

internal const val MIRYO_RESTART = "Miryo Restart"

internal const val MIRYO_AUTH_DATA = "Miryo Received auth data from reader"

/**
 * Ends with a colon and space, so the text reads as a prefix for a transition result appended
 * after it.
 */
internal const val TMN_PAYMENT_COMPLETE = "TmnPaymentComplete with transitionResult: "

/**
 * Prefix for an attempt count that is appended after the colon.
 */
internal const val PAYMENT_COMPLETE_FAILED_TO_RETRIEVED = "Failed to retrieved payment. Attempt count: "

/**
 * Prefix for fatal server error details that are appended after it.
 */
internal const val PAYMENT_COMPLETE_FAILED_TO_RETRIEVED_FATAL_SERVER_ERROR = "Failed to retrieved payment. Fatal server error: "

internal const val PAYMENT_COMPLETE_AND_RETRIEVED = "Successfully retrieved payment"

internal const val TMN_WORKFLOW_FINISHED = "TMN Workflow Finished"

internal const val TMN_WORKFLOW_NETWORK_ERROR = "TMN Workflow Network Error"

/**
 * Like the payment-complete prefix, this expects a transition result after the colon.
 */
internal const val TMN_WORKFLOW_ERROR = "TMN Workflow Error with transitionResult: "

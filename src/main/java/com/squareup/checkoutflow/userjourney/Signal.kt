package com.squareup.checkoutflow.userjourney

/**
 * A user journey signal, of a [Type]. Written from its callers (the reader's payment message
 * signals, all frustrations); only the constants they read.
 */
abstract class Signal {
  enum class Type {
    FRUSTRATION,
  }
}

/** A signal the reader gives, for a reader [ErrorType]. */
abstract class ReaderSignal : Signal() {
  enum class ErrorType {
    Disconnect,
  }
}

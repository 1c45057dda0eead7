package com.lorbelor.utils

/** How a Stripe call that did not succeed ended, as the error maps handed to React name it. */
enum class ErrorType {
  Failed,
  Canceled,
}

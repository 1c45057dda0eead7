package com.lorbelor.utils

/** How a setup intent confirmation that did not succeed ended, as the error maps handed to React name it. */
enum class ConfirmSetupIntentErrorType {
  Failed,
  Canceled,
  Unknown,
}

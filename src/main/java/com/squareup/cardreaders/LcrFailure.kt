package com.squareup.cardreaders

/**
 * Why the reader's LCR initialization failed (`LcrFailedResult.failure`). Written from its callers,
 * in the order of `LcrFailureMapping`.
 */
enum class LcrFailure {
  BackendFailed,
  CardReaderFeatureFailed,
  UnknownReaderType,
  FeatureFlagsFailed,
  R6NotAllowed,
  CardreaderUpdateRequired,
  InitializationTimeout,
}

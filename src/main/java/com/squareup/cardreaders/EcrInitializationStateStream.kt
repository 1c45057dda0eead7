package com.squareup.cardreaders

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Where the ECR secure session publishes how far its key has come (one per SDK component). Written
 * from its callers (the ECR secure session workflow sets it); null until a session starts.
 */
class EcrInitializationStateStream {
  val state: MutableStateFlow<EcrInitializationState?> = MutableStateFlow(null)

  enum class EcrInitializationState {
    FetchingEcrKey, EcrInitialized, EcrServerDenied, EcrServerError,
  }
}

package com.stripe.cots.common.compatibility

// Generates a probe key to check whether keys are backed by secure hardware.
//
// AKA Probe key generator.
internal interface PreFlightKeyGenerator {
  /**
   * The Android implementation returns failures as KeyGenerationFailed instead of throwing.
   */
  suspend fun generatePreFlightKey(): PreFlightResult
}

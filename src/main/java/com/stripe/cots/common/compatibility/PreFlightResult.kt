package com.stripe.cots.common.compatibility

// Results of so called "probe key". Fetching this message doesn't provide any useful capability. It
// just returns probe key generation status.
internal sealed interface PreFlightResult {
  data class GeneratedKey(val isInsideSecureHardware: Boolean) : PreFlightResult
  data class KeyGenerationFailed(val throwable: Throwable) : PreFlightResult
  /**
   * AndroidPreFlightKeyGenerator never returns Incompatible, only GeneratedKey or
   * KeyGenerationFailed.
   */
  data object Incompatible : PreFlightResult
}

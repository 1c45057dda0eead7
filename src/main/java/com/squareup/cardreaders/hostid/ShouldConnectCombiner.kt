/*
 * Decides whether a BLE reader may connect from its reported host id, its stored pairing and a set
 * of identifiers. The arbitration feature flag is read on each call.
 */
package com.squareup.cardreaders.hostid

import com.squareup.cardreaders.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.featureflags.RealFeatureFlagsClient
import unnamed.EmptyValue
import unnamed.GeneralPairing
import unnamed.HostIdPairing
import unnamed.HostIdPairingArbitrationFlag
import unnamed.HostIdPairingMatch
import unnamed.ParcelableData
import unnamed.ShouldConnectResult

internal class ShouldConnectCombiner(
  private val controller: RealHostIdController,
  private val identifier: BleCardreaderIdentifier,
) : suspend (Byte?, ParcelableData, Set<CardreaderIdentifier>) -> ShouldConnectResult {

  override suspend fun invoke(
    hostId: Byte?,
    pairing: ParcelableData,
    identifiers: Set<CardreaderIdentifier>,
  ): ShouldConnectResult {
    // Both casts assume the repository is a RealFeatureFlagsClient and the flag value is a
    // Boolean, or ClassCastException is thrown.
    val hostIdPairingArbitration: Boolean = (
      (controller.hostIdRepository as RealFeatureFlagsClient).flowFor(
        HostIdPairingArbitrationFlag.HOST_ID_PAIRING_ARBITRATION
      ) as FeatureFlagStateFlow
      )
      .value as Boolean
    // 0 when arbitration is enabled and this reader is not among the given identifiers
    val allowed = if (hostIdPairingArbitration && !identifiers.contains(identifier)) 0 else 1
    return when (pairing) {
      is EmptyValue ->
        ShouldConnectResult.Ignore
      is HostIdPairing ->
        if (hostId != null && hostId != pairing.hostId) { // hostId mismatch
          ShouldConnectResult.Block
        } else {
          ShouldConnectResult.Allow
        }
      is GeneralPairing -> {
        // A null host id always allows; for example, host id 5 with arbitration on and this reader
        // missing from identifiers blocks.
        if (hostId != null && allowed == 0) {
          ShouldConnectResult.Block
        } else {
          ShouldConnectResult.Allow
        }
      }
      is HostIdPairingMatch -> {
        // Blocks when the reported host id equals the paired one, the reverse of the HostIdPairing
        // branch, or when arbitration excludes this reader.
        if ((hostId != null && hostId == pairing.hostId) || (hostId != null && allowed == 0)) {
          ShouldConnectResult.Block
        } else {
          ShouldConnectResult.Allow
        }
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }
}

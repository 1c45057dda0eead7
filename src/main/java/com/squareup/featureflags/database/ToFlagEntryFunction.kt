package com.squareup.featureflags.database

import org.threeten.bp.LocalDateTime
import unnamed.FeatureFlagVariation
import unnamed.FlagEntryFactory
import unnamed.PersistedFlagMapper

/**
 * Turns one persisted flag row into a FeatureFlagVariation.
 */
internal class ToFlagEntryFunction(private val mapper: PersistedFlagMapper) :
  FlagEntryFactory {
  /**
   * The value columns pass through unchanged; nulls are left for the mapper to interpret.
   */
  override fun invoke(
    flagKey: String,
    flagValueString: String?,
    missingValueReason: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    updatedAt: LocalDateTime,
    flagValueNumber: Long?,
    flagValueJson: String?,
    flagValueText: String?
  ): FeatureFlagVariation {
    // The row's updatedAt is handed over as flagCreatedAt, so the mapper sees the last update
    // time.
    return mapper.toFeatureFlagVariation(
        flagKey = flagKey,
        flagValueString = flagValueString,
        flagMissingReason = missingValueReason,
        flagValueType = flagValueType,
        flagTarget = flagTarget,
        flagTargetValue = flagTargetValue,
        flagCreatedAt = updatedAt,
        flagValueNumber = flagValueNumber,
        flagValueJson = flagValueJson,
        flagValueText = flagValueText
    )
  }
}

/*
 * Adapts PersistedFlagMapper.toFlagEntry to SQLDelight's ten-argument row mapper shape, turning
 * one stored row into a FeatureFlagVariation or null.
 */
package com.squareup.featureflags.database

import org.threeten.bp.LocalDateTime
import unnamed.FeatureFlagVariation
import unnamed.PersistedFlagMapper

/**
 * The type arguments must match the query's column order and nullability, and a null result comes
 * from the mapper rather than from this class.
 */
internal class ToFlagEntryFunction(private val mapper: PersistedFlagMapper) :
  Function10<String, String?, PersistedMissingValueReason?, PersistedFlagValueType, PersistedFlagTarget, String, LocalDateTime, Long?, String?, String?, FeatureFlagVariation?> {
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
  ): FeatureFlagVariation? {
    // Each argument is passed through unchanged and in the same order.
    return mapper.toFlagEntry(
        flagKey,
        flagValueString,
        missingValueReason,
        flagValueType,
        flagTarget,
        flagTargetValue,
        updatedAt,
        flagValueNumber,
        flagValueJson,
        flagValueText
    )
  }
}

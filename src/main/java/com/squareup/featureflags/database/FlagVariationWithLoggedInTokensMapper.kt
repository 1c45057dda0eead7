/*
 * Turns one persisted flag row, given as its ten columns in order, into a FeatureFlagVariation
 * through PersistedFlagMapper. Rows for merchant, unit, person and composite logged-in targets all
 * get the one shared loggedInTokensString as their token, while device rows keep their stored
 * token.
 */
package com.squareup.featureflags.database

import org.threeten.bp.LocalDateTime
import unnamed.FeatureFlagVariation
import unnamed.PersistedFlagMapper

/**
 * Builds a FeatureFlagVariation from one database row, replacing the stored token of logged-in rows with
 * loggedInTokensString.
 */
internal class FlagVariationWithLoggedInTokensMapper(
  private val loggedInTokensString: String,
  private val mapper: PersistedFlagMapper
) : Function10<
  String,
  String?,
  PersistedMissingValueReason?,
  PersistedFlagValueType,
  PersistedFlagTarget,
  String,
  LocalDateTime,
  Long?,
  String?,
  String?,
  FeatureFlagVariation?
  > {
  override operator fun invoke(
    flag_key: String,
    value: String?,
    missing_value_reason: PersistedMissingValueReason?,
    value_type: PersistedFlagValueType,
    flag_target: PersistedFlagTarget,
    flag_target_token: String,
    updated_at: LocalDateTime,
    source_version: Long?,
    segment_id: String?,
    source: String?
  ): FeatureFlagVariation? {
    // The when is an expression with no else branch, so it must cover every PersistedFlagTarget; a
    // new target will not compile until it is handled here.
    val token = when (flag_target) {
      PersistedFlagTarget.MerchantToken,
      PersistedFlagTarget.UnitToken,
      PersistedFlagTarget.PersonToken,
      PersistedFlagTarget.CompositeLoggedInToken -> loggedInTokensString
      PersistedFlagTarget.Device -> flag_target_token
    }

    // Every other column passes through unchanged, and a null result from the mapper is returned
    // as is.
    return mapper.toFlagEntry(
      flag_key,
      value,
      missing_value_reason,
      value_type,
      flag_target,
      token,
      updated_at,
      source_version,
      segment_id,
      source
    )
  }
}

/*
 * Answers feature-flag queries from account status info, exposing each flag as a StateFlow mapped
 * from one shared MutableStateFlow seeded from the stored preference. Flag flows are cached by
 * feature name, and onUpdated emits a marker on each status change.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.coroutines.util.mapStateFlow
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import unnamed.AccessibilityPiiSetting
import unnamed.FeaturesUpdate as FeaturesUpdated

internal class FeaturesDelegate(
  accountStatusInfoPref: AccessibilityPiiSetting<AccountStatusInfo>,
  private val isTablet: Boolean
) : Features() {

  val accountStatusInfoFlow = MutableStateFlow(accountStatusInfoPref.get())

  private val requestedFeatures = ConcurrentHashMap<String, StateFlow<Boolean>>()

  override fun latest(feature: Feature): StateFlow<Boolean> {
    val key = feature.name
    // Concurrent callers may each build a flow, but putIfAbsent keeps the first one stored and
    // every caller returns it.
    return requestedFeatures[key] ?: accountStatusInfoFlow
        .mapStateFlow { info -> feature.isEnabled(info.features) }
        .let { flow ->
          requestedFeatures.putIfAbsent(key, flow) ?: flow
        }
  }

  /**
   * Emits an update every time the account status info is updated.
   */
  fun onUpdated(): Flow<FeaturesUpdated> = accountStatusInfoFlow.map { FeaturesUpdated }

  /**
   * A flag is off when the map is null or empty, when its device type doesn't apply to this tablet
   * setting, or when the map lacks it.
   */
  private fun Feature.isEnabled(featureFlags: Map<Feature, Boolean>?): Boolean {
    // return false if there are no feature flags
    if (featureFlags.isNullOrEmpty()) return false
    // return false if for this device this flag is not applicable
    if (!deviceType().applies(isTablet)) return false

    return featureFlags.getOrDefault(this, false)
  }
}

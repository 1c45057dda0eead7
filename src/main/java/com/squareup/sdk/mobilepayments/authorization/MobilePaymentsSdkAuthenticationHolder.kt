/*
 * Persists the login flag, account status info and OAuth token in device preferences and
 * republishes them as flows. The constructor reads the stored values to seed _loggedInStatusFlow,
 * and loginStatus is mapped from that flow. savePreferencesOnLogin and clear write the
 * preferences, mirror the account info into featuresDelegate, then recompute and publish the
 * status through changeLoginStatus. A LoggedIn status needs both the stored flag and a set account
 * status, so the account info must be saved before the flag flips. The feature and reader flag
 * queries read the current stored account status info.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.google.gson.Gson
import com.squareup.coroutines.util.mapStateFlow
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.account.status.UNSET_ACCOUNT_STATUS
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.sdk.mobilepayments.shared.MerchantFeatureFlagProvider
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.settings.server.Features.Feature
import com.squareup.utilities.ui.RealDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.squareup.settings.server.Features as AbstractFeatures
import unnamed.AccessibilityPiiSetting
import unnamed.AuthenticationSource
import unnamed.Breadcrumbs
import unnamed.Device
import unnamed.DeviceSettingsPreferences
import unnamed.EventRelay
import unnamed.FeaturesUpdate
import unnamed.LoggedInBase
import unnamed.LoggedInState
import unnamed.LoggedOutState
import unnamed.Unit2
import unnamed.PreferenceSettingsStore
import javax.inject.Inject

/**
 * Holds the most recent [LoggedInStatus] (exposed via [loggedInStatus]) and exposes
 * convenience properties such as [lastAccountStatusInfo].
 *
 * It also allows to set the fetched [AccountStatusInfo], the OAuth token values or reset its
 * values by clearing it.
 */
@OptIn(ExperimentalStdlibApi::class)
class MobilePaymentsSdkAuthenticationHolder @Inject constructor(
  deviceSettingsPreferences: DeviceSettingsPreferences,
  gson: Gson,
  device: Device,
) : AbstractFeatures(),
  MobilePaymentsSdkLoggedInStatusProvider,
  MerchantLocationProvider,
  MerchantFeatureFlagProvider,
  AuthenticationSource {

  // Location chosen for login; reported by merchantLocationId() while not logged in.
  private var tentativeLocation: String? = null

  /**
   * Copy of the injected Gson with FeatureMapDeserializer registered for Map<Feature, Boolean>.
   * Both JSON-backed preferences use it, so any such map in a stored value decodes through it. The
   * injected instance is left unchanged.
   */
  private val gsonWithFeatureMap = gson.newBuilder()
    .registerTypeAdapter(
      typeOf<Map<Feature, Boolean>>().javaType,
      FeatureMapDeserializer()
    )
    .create()

  private val loggedInPref: AccessibilityPiiSetting<Boolean>

  private val legacyAccountInfoPref: AccessibilityPiiSetting<LegacyAccountInfo>
  private val accountStatusInfoPref: AccessibilityPiiSetting<AccountStatusInfo>
  private val oAuthTokenPref: AccessibilityPiiSetting<String>
  /**
   * Within this class, forceRefreshAccountStatusInfo is the only emitter. The holder does no
   * refresh itself; it relies on subscribers to act on ForceRefreshEvent.
   */
  val events = EventRelay<AuthenticatorHolderEvent>()
  internal val featuresDelegate: FeaturesDelegate

  private val _loggedInStatusFlow: MutableStateFlow<LoggedInStatus>
  override fun loggedInStatus(): StateFlow<LoggedInStatus> = _loggedInStatusFlow

  override fun libcardreaderFeatureFlags(): Map<String, Boolean> =
    lastAccountStatusInfo()
      ?.libcardreaderFeatures
      ?: emptyMap()

  override val loginStatus: StateFlow<LoggedInBase?>

  init {
    // This cast throws ClassCastException unless the injected preferences are a
    // PreferenceSettingsStore, and every preference below depends on it.
    val preferences = deviceSettingsPreferences as PreferenceSettingsStore

    loggedInPref = preferences.booleanPreference(LOGGED_IN_PREFS_KEY, false)

    legacyAccountInfoPref =
      preferences.gsonPreference(LEGACY_ACCOUNT_INFO_PREFS_KEY, gsonWithFeatureMap, UNSET_ACCOUNT)

    accountStatusInfoPref =
      preferences.gsonPreference(ACCOUNT_STATUS_INFO_PREFS_KEY, gsonWithFeatureMap, UNSET_ACCOUNT_STATUS)

    oAuthTokenPref = preferences.forKey(OAUTH_TOKEN_PREFS_KEY).stringPreference(OAUTH_TOKEN_PREFS_KEY)

    // isTablet is read once from the screen-size flow at construction, so later screen-size
    // changes never reach featuresDelegate. The cast to RealDevice has the same precondition as
    // the preferences cast above.
    featuresDelegate = FeaturesDelegate(
      accountStatusInfoPref = accountStatusInfoPref,
      isTablet = (device as RealDevice).screenSize.asStateFlow().value.isTablet
    )

    // This must run after all preferences are assigned, because initialLoggedInStatus reads
    // loggedInPref, accountStatusInfoPref and oAuthTokenPref.
    _loggedInStatusFlow = MutableStateFlow(initialLoggedInStatus())
    loginStatus = _loggedInStatusFlow.mapStateFlow { status: LoggedInStatus -> toRootAuthLoginStatus(status) }
    dropBreadcrumbsForStatus(initialLoggedInStatus())
  }

  sealed class AuthenticatorHolderEvent {
    data object ForceRefreshEvent : AuthenticatorHolderEvent()
  }

  override fun lastLoggedInStatus(): LoggedInStatus {
    return _loggedInStatusFlow.value
  }

  /**
   * The last saved [AccountStatusInfo], or `null` if none is set.
   */
  fun lastAccountStatusInfo(): AccountStatusInfo? = accountStatusInfoPref.get().let {
    // Turns the preference's default sentinel into null, so callers never see
    // UNSET_ACCOUNT_STATUS. The flag getters then fall back to empty maps.
    if (it == UNSET_ACCOUNT_STATUS) null else it
  }

  /**
   * Saves [accountStatusInfo] and, when given, [oAuthToken], then marks the holder as logged in.
   */
  fun savePreferencesOnLogin(
    accountStatusInfo: AccountStatusInfo,
    oAuthToken: String?
  ) {
    // Saving first matters. changeLoginStatus rebuilds the status from accountStatusInfoPref, and
    // an unset value there would publish LoggedOut even though loggedInPref is set to true. A null
    // token leaves any stored token in place.
    save(accountStatusInfoPref, accountStatusInfo)
    if (oAuthToken != null) {
      oAuthTokenPref.set(oAuthToken)
    }
    changeLoginStatus(true)
  }

  /**
   * Updates the stored info and the feature flow but does not republish _loggedInStatusFlow. A
   * LoggedIn value therefore keeps its older accountStatusInfo until the next changeLoginStatus.
   */
  fun updateAccountStatusInfo(accountStatusInfo: AccountStatusInfo) {
    save(accountStatusInfoPref, accountStatusInfo)
  }

  /**
   * Clears the stored account status info and OAuth token and sets [loggedInPref]
   * to `false`.
   */
  fun clear() {
    clear(accountStatusInfoPref)
    // tentativeLocation is not reset here, so merchantLocationId keeps returning it after logout.
    oAuthTokenPref.delete()

    changeLoginStatus(isLoggedIn = false)
  }

  override fun forceRefreshAccountStatusInfo() {
    events.accept(AuthenticatorHolderEvent.ForceRefreshEvent)
  }

  override fun latest(feature: Feature): StateFlow<Boolean?> {
    return featuresDelegate.latest(feature)
  }

  /**
   * Moves a non-empty OAuth token from the legacy account info preference into its own
   * preference and deletes the legacy preference.
   */
  fun maybeMigrateAccountInfoPreference() {
    // The token is copied only when it is non-null and non-empty. The legacy preference is deleted
    // and the breadcrumb dropped in every case.
    legacyAccountInfoPref.get().let { legacyAccountInfo ->
      val oauthToken = legacyAccountInfo.oAuthToken
      if (!oauthToken.isNullOrEmpty()) {
        oAuthTokenPref.set(oauthToken)
      }
      legacyAccountInfoPref.delete()
      Breadcrumbs.drop("Migrated old preferences to new preferences")
    }
  }

  /**
   * Returns null whenever the published status is LoggedOut, whatever oAuthTokenPref holds.
   */
  fun getOAuthTokenPII(): String? = when (lastLoggedInStatus()) {
    is LoggedInStatus.LoggedIn -> oAuthTokenPref.get()
    is LoggedInStatus.LoggedOut -> null
  }

  override fun merchantLocationId(): String? {
    return when (val lastStatus = lastLoggedInStatus()) {
      is LoggedInStatus.LoggedIn -> {
        // After logging in the account status info will be retrieved, and we will have
        // a current location
        lastStatus.accountStatusInfo.merchantLocationInfo.locationToken
      }
      else -> {
        tentativeLocation
      }
    }
  }

  fun setLocationForLogin(locationId: String?) {
    tentativeLocation = locationId
  }

  override fun readerFwFeatureFlags(): Map<String, Boolean> =
    lastAccountStatusInfo()
      ?.readerFwFeatures
      ?: emptyMap()

  /**
   * The flag is persisted first, then the status is rebuilt from the stored preferences and the
   * breadcrumb is dropped. Only then is the value published, so collectors see it after the
   * preferences are written. Example: changeLoginStatus(true) with UNSET_ACCOUNT_STATUS stored
   * publishes LoggedOut while loggedInPref stays true.
   */
  private fun changeLoginStatus(isLoggedIn: Boolean) {
    loggedInPref.set(isLoggedIn)
    val newValue = buildLoggedInStatus(isLoggedIn)
    dropBreadcrumbsForStatus(newValue)
    _loggedInStatusFlow.value = newValue
  }

  private fun dropBreadcrumbsForStatus(newValue: LoggedInStatus) {
    // Reads the stored info rather than newValue, so a LoggedOut status can still tell an unset
    // account apart from a plain logout.
    val accountStatusInfo = accountStatusInfoPref.get()
    when (newValue) {
      is LoggedInStatus.LoggedIn -> {
        Breadcrumbs.drop("Authenticated (${accountStatusInfo.merchantLocationInfo.merchantToken}/${accountStatusInfo.merchantLocationInfo.locationToken})")
      }
      is LoggedInStatus.LoggedOut -> {
        if (accountStatusInfo == UNSET_ACCOUNT_STATUS) {
          Breadcrumbs.drop("De-authenticated (unset account)")
        } else {
          Breadcrumbs.drop("De-Authenticated (logged out)")
        }
      }
    }
  }

  private fun clear(accountInfoPref: AccessibilityPiiSetting<AccountStatusInfo>) {
    accountInfoPref.delete()
    // Keeps featuresDelegate in step with the preference so that latest(feature) observers see the
    // reset. save below does the same for new values.
    featuresDelegate.accountStatusInfoFlow.value = UNSET_ACCOUNT_STATUS
  }

  private fun save(
    accountInfoPref: AccessibilityPiiSetting<AccountStatusInfo>,
    accountStatusInfo: AccountStatusInfo
  ) {
    accountInfoPref.set(accountStatusInfo)
    featuresDelegate.accountStatusInfoFlow.value = accountStatusInfo
  }

  /**
   * true with UNSET_ACCOUNT_STATUS stored gives LoggedOut. true with saved info gives LoggedIn,
   * carrying that info and the current token. false always gives LoggedOut.
   */
  private fun buildLoggedInStatus(isLoggedIn: Boolean): LoggedInStatus = if (isLoggedIn) {
    val accountStatusInfo = accountStatusInfoPref.get()
    if (accountStatusInfo == UNSET_ACCOUNT_STATUS) {
      LoggedInStatus.LoggedOut
    } else {
      LoggedInStatus.LoggedIn(
        accountStatusInfo = accountStatusInfo,
        oauthToken = oAuthTokenPref.get()
      )
    }
  } else {
    LoggedInStatus.LoggedOut
  }

  private fun initialLoggedInStatus(): LoggedInStatus {
    val isLoggedIn = loggedInPref.get()
    return buildLoggedInStatus(isLoggedIn)
  }

  /**
   * LoggedIn becomes a LoggedInState scoped by the merchant token, the location token as unit
   * token, and the optional person token. LoggedOut becomes LoggedOutState.
   */
  private fun toRootAuthLoginStatus(lastLoggedInStatus: LoggedInStatus): LoggedInBase? {
    return when (lastLoggedInStatus) {
      is LoggedInStatus.LoggedIn -> LoggedInState(
        sessionToken = lastLoggedInStatus.oauthToken,
        sessionTokenScope = Unit2(
          merchantToken = lastLoggedInStatus.accountStatusInfo.merchantLocationInfo.merchantToken,
          unitToken = lastLoggedInStatus.accountStatusInfo.merchantLocationInfo.locationToken,
          maybePersonToken = lastLoggedInStatus.accountStatusInfo.maybePersonToken
        )
      )
      LoggedInStatus.LoggedOut -> LoggedOutState()
    }
  }

  fun onUpdated(): Flow<FeaturesUpdate> {
    return featuresDelegate.onUpdated()
  }

  companion object {
    const val LOGGED_IN_PREFS_KEY = "logged_in"
    const val LEGACY_ACCOUNT_INFO_PREFS_KEY = "accountInfo"
    const val ACCOUNT_STATUS_INFO_PREFS_KEY = "accountStatusInfo"
    const val OAUTH_TOKEN_PREFS_KEY = "oauth_token_key"

    val UNSET_ACCOUNT = LegacyAccountInfo("", "")
  }
}

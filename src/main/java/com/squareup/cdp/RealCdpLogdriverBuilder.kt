/*
 * Plugs this service's pieces into BaseLogDriverClient, which takes Unit as its init parameters.
 * The overrides build the transport from constructor values plus the session and device data the
 * base passes in, and they supply a lenient JSON serializer as the default store. They also
 * assemble a CdpLogDriverClient from base-built parts together with this class's Locale provider
 * and cookieStoreFactory.
 */
package com.squareup.cdp

import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.squareup.common.persistence.RealLogProxyComponents
import com.squareup.logdriver.ClientIdentifier
import com.squareup.logdriver.LogDriver.BuildType
import com.squareup.logdriver.LogDriver
import java.util.Locale
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.json.Json
import unnamed.AccessibilityPiiSetting
import unnamed.BaseLogDriverClient
import unnamed.CameraFactory
import unnamed.CdpLogDriverClient
import unnamed.ConnectivityReader
import unnamed.ContextInfo
import unnamed.EventBatcher
import unnamed.EventFormatter
import unnamed.EventStore
import unnamed.JsonLogSerializer
import unnamed.LogSerializer
import unnamed.LogStateStore
import unnamed.LogStorage
import unnamed.LogStore
import unnamed.RequestParams
import unnamed.TelephonyInfo

internal class RealCdpLogdriverBuilder(
  application: Application,
  serviceName: String,
  private val version: String,
  clientIdentifier: ClientIdentifier,
  buildType: BuildType,
  private val flushIntervalMillis: Long,
  private val messageIdProvider: () -> String,
  private val traceIdProvider: (String) -> String,
  private val timeSource: ConnectivityReader,
  config: LogStorage,
  context: CoroutineContext,
  dispatchers: EventFormatter,
  private val settingsProvider: Provider<Locale>,
  private val cookieStoreFactory: AccessibilityPiiSetting<*>,
  components: RealLogProxyComponents
) : BaseLogDriverClient<Unit>(
  application,
  serviceName,
  buildType,
  Unit,
  clientIdentifier,
  config,
  context,
  dispatchers,
  components
) {
  override fun createTransport(
    context: Context,
    serviceName: String,
    buildType: BuildType,
    initParams: Unit,
    sessionId: String?,
    deviceId: String?,
    token: String?,
    eventScheduler: RequestParams
  ): EventStore {
    // This is a hard cast: it throws if the lookup returns null or another type.
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    // appVersion gets sessionId with null replaced by orEmpty, while appBuild and sessionId take
    // deviceId and token as given, null included. The idResolver cast from (String) -> String to
    // (String?) -> String? is unchecked because function types are erased, so the same lambda
    // passes through unchanged. deviceDetails uses the shared, lazily built BuildInfo.SYSTEM.
    return CameraFactory(
      appName = serviceName,
      deviceId = version,
      appVersion = sessionId.orEmpty(),
      appBuild = deviceId,
      sessionId = token,
      sessionStartMillis = flushIntervalMillis,
      appFlag = eventScheduler.enabled,
      appVariant = eventScheduler.appName,
      rawIdProvider = messageIdProvider,
      idResolver = traceIdProvider as (String?) -> String?,
      connectivity = timeSource,
      telephony = TelephonyInfo(
        telephonyManager,
        Build.VERSION.SDK_INT,
        context.applicationInfo.targetSdkVersion,
        ContextInfo(context)
      ),
      deviceDetails = BuildInfo.SYSTEM
    )
  }

  override fun createDefaultStore(): LogSerializer {
    // Every instance shares the one companion JSON configuration.
    return JsonLogSerializer(JSON)
  }

  override fun createClient(
    clientIdentifier: ClientIdentifier,
    transport: EventStore,
    serviceName: String,
    logStore: LogStore,
    stateStore: LogStateStore,
    scheduler: EventBatcher,
    formatter: EventFormatter,
    coroutineContext: CoroutineContext,
    serializer: LogSerializer
  ): LogDriver {
    // Only settingsProvider and cookieStoreFactory come from this builder; every other argument is
    // a part the base built and passed in.
    return CdpLogDriverClient(
      settingsProvider = settingsProvider,
      cookieStoreFactory = cookieStoreFactory,
      clientIdentifier = clientIdentifier,
      transport = transport,
      serviceName = serviceName,
      logStore = logStore,
      stateStore = stateStore,
      scheduler = scheduler,
      formatter = formatter,
      context = coroutineContext,
      serializer = serializer
    )
  }

  companion object {

    private val JSON = Json {
      // Allow parsing json that contains keys our model doesn't contain
      ignoreUnknownKeys = true
      // Properties still at their default values are left out of encoded output, so payloads carry
      // only values that differ.
      encodeDefaults = false
      // allow lenient parsing
      isLenient = true
    }
  }
}

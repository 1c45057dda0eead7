package unnamed

import android.content.Context
import com.squareup.common.persistence.RealLogProxyComponents
import com.squareup.logdriver.ClientIdentifier
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.scheduling.UploadWorker
import kotlin.coroutines.CoroutineContext

/**
 * What the log driver builders share (ES1 [LogDriverClientImpl], CDP `RealCdpLogdriverBuilder`, unified eventing
 * `LogDriverRequestFactory`): the settings their callers set, and [buildClient], which makes the driver from the
 * builder's transport, serializer and client over the log proxy's store and upload state, and hands the batch
 * processor to the upload worker. Written from its callers; the settings carry the names that SdkInitializerFactory
 * and MultiProviderFactory2 agree on.
 */
abstract class BaseLogDriverClient<P>(
  private val context: Context,
  private val serviceName: String,
  private val buildType: LogDriver.BuildType,
  private val initParams: P,
  private val clientIdentifier: ClientIdentifier,
  private val batchProcessor: LogStorage,
  private val coroutineContext: CoroutineContext,
  private val observer: EventFormatter,
  private val components: RealLogProxyComponents,
) {
  /** The app's version name and code. */
  @JvmField var appVersion: String? = null
  @JvmField var versionCode: Int? = null

  /** Set only once the user's analytics consent is known: the consent and the user's id (no transport here reads them). */
  @JvmField var consentGranted: Boolean? = null
  @JvmField var userId: String? = null

  /** The build's git SHA. */
  @JvmField var deviceBrand: String? = null

  /** The installation id: the session the transports report. */
  @JvmField var deviceModel: String? = null

  /** The user agent and the logging library's version (no transport here reads them). */
  @JvmField var osVersion: String? = null
  @JvmField var installId: String? = null

  /** The device's model and manufacturer, and the payments SDK's application id (the unified eventing setup sets them). */
  @JvmField var model: String? = null
  @JvmField var manufacturer: String? = null
  @JvmField var sdkApplicationId: String? = null

  /** Which events the driver keeps (the stream's log filter policy). */
  lateinit var retryPolicy: EventBatcher

  abstract fun createTransport(
    context: Context,
    serviceName: String,
    buildType: LogDriver.BuildType,
    initParams: P,
    appVersion: String?,
    appBuild: String?,
    sessionId: String?,
    requestParams: RequestParams,
  ): EventStore

  abstract fun createDefaultStore(): LogSerializer

  abstract fun createClient(
    clientIdentifier: ClientIdentifier, transport: EventStore, serviceName: String, logStore: LogStore,
    stateStore: LogStateStore, scheduler: EventBatcher, formatter: EventFormatter, coroutineContext: CoroutineContext,
    serializer: LogSerializer,
  ): LogDriver

  fun buildClient(): LogDriver {
    // The worker that uploads what the driver stores runs this stream's batches.
    UploadWorker.batchProcessor = batchProcessor
    val transport = createTransport(
      context, serviceName, buildType, initParams,
      appVersion, versionCode?.toString(), deviceModel,
      // The app's POS flag and mode id: no caller sets them, so the transports leave them out.
      RequestParams(null, null),
    )
    // The stored logs' platform, as the batch processor reads it ("ES1", "CDP", "UNI").
    val platform = if (clientIdentifier == ClientIdentifier.UNIFIED_EVENTING) "UNI" else clientIdentifier.name
    return createClient(
      clientIdentifier, transport, platform,
      components.`logStore$delegate`.value as LogStore,
      components.`orchestrator$delegate`.value as LogStateStore,
      retryPolicy, observer, coroutineContext, createDefaultStore(),
    )
  }
}

/**
 * What a builder gives its transport beside its settings: the POS flag and mode id that the ES1 case adds as
 * `is_super_pos`/`mode_id` and the CDP case puts in its app context (`ApplicationInfo`'s `isSuperPos`, `modeId`).
 * Written from its callers.
 */
class RequestParams(@JvmField val enabled: Boolean?, @JvmField val appName: String?)

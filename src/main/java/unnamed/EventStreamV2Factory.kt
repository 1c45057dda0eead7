package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.squareup.common.persistence.RealLogProxyComponents
import com.squareup.logdriver.ClientIdentifier
import com.squareup.logdriver.LogDriver
import com.squareup.protos.sawmill.EventstreamV2Event
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory
import com.squareup.sdk.mobilepayments.builder.BuildConfig
import com.squareup.utilities.ui.RealDevice
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import java.io.ByteArrayOutputStream
import kotlin.coroutines.CoroutineContext

/**
 * The event stream v2 log driver, as the SDK component provides it (provideEventStreamV2): built as
 * SdkInitializerFactory builds the v1 driver, from the same settings, over the ES2 transport (TaggedHolder's
 * ES2 event factory), the ES2 log filter policy and the ES2 log observer. It has no window manager, so of
 * v1's common properties it sets those its inputs give (the device's, the tablet flag, the app id and the
 * hardware serial). Every get() builds a new driver. Written from its caller, DaggerMobilePaymentsSdkComponent.
 */
class EventStreamV2Factory(
  val applicationProvider: Provider<Application>,
  val userAgentProvider: Provider<String>,
  val gsonProvider: Provider<Gson>,
  val installationIdProvider: Provider<String>,
  val deviceProvider: Provider<out Device>,
  val appIdentifiersProvider: Provider<MobilePaymentsSdkAppIdentifiers>,
  val appIdProvider: Provider<String>,
  val isReaderSdkAppFactory: MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory,
  val productVersionNameFactory: MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory,
  val productVersionCodeFactory: MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory,
  val buildConfigProvider: Provider<out PosBuild>,
  val filterPolicyProvider: Provider<EventBatcher>,
  val batchProcessorProvider: Provider<out LogStorage>,
  val observerProvider: Provider<out LogScheduler>,
  val proxyComponentsProvider: Provider<RealLogProxyComponents>,
  val hardwareSerialProvider: Provider<out InstallIdSource>,
) : Factory<ConfigStoreReader> {

  override fun get(): ConfigStoreReader {
    val application = applicationProvider.get()
    val userAgent = userAgentProvider.get()
    val gson = gsonProvider.get()
    val installationId = installationIdProvider.get()
    val device = deviceProvider.get()
    val appIdentifiers = appIdentifiersProvider.get()
    val appId = appIdProvider.get()
    val includePrivateProperties: Boolean = isReaderSdkAppFactory.get()
    val versionName = productVersionNameFactory.get()
    val versionCode: Int = productVersionCodeFactory.get()
    val buildConfig = buildConfigProvider.get()
    val filterPolicy = filterPolicyProvider.get()
    val batchProcessor = batchProcessorProvider.get()
    val loggingContext = AppCoroutineContexts.background
    Preconditions.checkNotNull(loggingContext, "Cannot return null from a non-@Nullable @Provides method")
    val observer = observerProvider.get()
    val proxyComponents = proxyComponentsProvider.get()
    val installIdSource = hardwareSerialProvider.get()
    // As v1: the log driver key comes from the app identifiers.
    val logDriverApiKey = appIdentifiers.applicationId.value
    val buildType = ChannelFactory.buildTypeFor(buildConfig, includePrivateProperties)

    val b = Es2LogDriverBuilder(
      application,
      logDriverApiKey,
      buildType,
      EventSerializer(gson),
      batchProcessor,
      loggingContext,
      // The ES2 observer hands each logged event on to the log relay.
      EventFormatter { event -> observer.accept(event) },
      proxyComponents,
    )
    if (includePrivateProperties) {
      b.versionCode = versionCode
      b.appVersion = versionName
    }
    b.deviceBrand = buildConfig.gitSha
    b.deviceModel = installationId
    b.osVersion = userAgent
    b.installId = BuildConfig.VERSION_NAME
    b.retryPolicy = filterPolicy
    val driver = b.buildClient() as CommonEventLogDriver

    val state = driver.stateRef.state() as EventContext
    val isTablet = (device as RealDevice).screenSize.value.isTablet.toString()
    Es1EventState.setCommonProperty(state, "is_tablet", isTablet)
    Es1EventState.setCommonProperty(state, "build_device", Build.DEVICE)
    Es1EventState.setCommonProperty(state, "build_product", Build.PRODUCT)
    Es1EventState.setCommonProperty(state, "cpu_abi", Build.CPU_ABI)
    Es1EventState.setCommonProperty(state, "cpu_abi2", Build.CPU_ABI2)
    Es1EventState.setCommonProperty(state, "build_incremental_version", Build.VERSION.INCREMENTAL)
    Es1EventState.setCommonProperty(state, "build_security_patch", Build.VERSION.SECURITY_PATCH)
    if (includePrivateProperties) {
      Es1EventState.setCommonProperty(state, "sq_app_id", appId)
    }
    if (Build.MANUFACTURER == "Square") {
      Es1EventState.setCommonProperty(state, "sq_hardware_hodor_serial", installIdSource.getInstallId() ?: "")
    }
    return ConfigStoreReader(driver)
  }
}

/**
 * Builds the ES2 log driver: its transport is TaggedHolder's ES2 event factory (kind 9), whose EventContext
 * carries the common properties, and its logs are the Wire-encoded EventstreamV2Events that factory builds.
 */
class Es2LogDriverBuilder(
  application: Application,
  serviceName: String,
  buildType: LogDriver.BuildType,
  serializer: EventSerializer,
  batchProcessor: LogStorage,
  context: CoroutineContext,
  observer: EventFormatter,
  components: RealLogProxyComponents,
) : BaseLogDriverClient<EventSerializer>(
  application, serviceName, buildType, serializer, ClientIdentifier.ES2, batchProcessor, context, observer, components
) {
  private var eventFactory: TaggedHolder? = null

  override fun createTransport(
    context: Context,
    serviceName: String,
    buildType: LogDriver.BuildType,
    initParams: EventSerializer,
    appVersion: String?,
    appBuild: String?,
    sessionId: String?,
    requestParams: RequestParams,
  ): EventStore {
    val factory = TaggedHolder(initParams, serviceName, EventProviders())
    eventFactory = factory
    return object : EventStore {
      override fun toMessage(event: Any, logTimeMillis: Long, logUptimeMillis: Long): Any =
        factory.buildEvent(event, logTimeMillis, logUptimeMillis)!!
    }
  }

  override fun createDefaultStore(): LogSerializer = object : LogSerializer {
    override fun serialize(o: Any, stream: ByteArrayOutputStream) {
      EventstreamV2Event.ADAPTER.encode(stream, o as EventstreamV2Event)
    }
  }

  override fun createClient(
    clientIdentifier: ClientIdentifier, transport: EventStore, serviceName: String, logStore: LogStore,
    stateStore: LogStateStore, scheduler: EventBatcher, formatter: EventFormatter, coroutineContext: CoroutineContext,
    serializer: LogSerializer,
  ): LogDriver = CommonEventLogDriver(
    clientIdentifier, transport, eventFactory!!, serviceName, logStore, stateStore, scheduler, formatter,
    coroutineContext, serializer,
  )
}

/**
 * The ES2 log driver; [stateRef] is its transport's event factory, whose state is the events' EventContext. Its events
 * are [Event3]s, described by their catalog.
 */
class CommonEventLogDriver(
  id: ClientIdentifier, transport: EventStore, @JvmField val stateRef: StateProvider, tag: String, store: LogStore,
  stateStore: LogStateStore, filter: EventBatcher, observer: EventFormatter, context: CoroutineContext,
  serializer: LogSerializer,
) : LogDriver(id, transport, tag, store, stateStore, filter, observer, context, serializer) {
  override fun describeEvent(event: Any): String = (event as Event3).catalogName
}

/** Holds the ES2 log driver (the component's provideEventStreamV2; AnalyticsLogger2's common driver). */
class ConfigStoreReader(@JvmField val value: CommonEventLogDriver)

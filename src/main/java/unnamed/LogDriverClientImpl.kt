package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import com.squareup.common.persistence.RealLogProxyComponents
import com.squareup.logdriver.ClientIdentifier
import com.squareup.logdriver.LogDriver
import com.squareup.protos.eventstream.v1.OperatingSystem
import com.squareup.protos.eventstream.v1.Session
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import com.squareup.protos.eventstream.v1.Application as AppProto

/**
 * Builds the ES1 (eventstream v1) log driver: its transport is the ES1 case of [CameraFactory], which writes each
 * event's source from the app, OS and device given here, and its logs are stored as the Wire-encoded events.
 * Written from its caller, SdkInitializerFactory.
 */
class LogDriverClientImpl(
  application: Application,
  serviceName: String,
  buildType: LogDriver.BuildType,
  serializer: WireJsonSerializer,
  clientIdentifier: ClientIdentifier,
  batchProcessor: LogStorage,
  context: CoroutineContext,
  observer: EventFormatter,
  components: RealLogProxyComponents,
) : BaseLogDriverClient<WireJsonSerializer>(
  application, serviceName, buildType, serializer, clientIdentifier, batchProcessor, context, observer, components
) {
  override fun createTransport(
    context: Context,
    serviceName: String,
    buildType: LogDriver.BuildType,
    initParams: WireJsonSerializer,
    appVersion: String?,
    appBuild: String?,
    sessionId: String?,
    requestParams: RequestParams,
  ): EventStore {
    // The version's name and code as set on the builder, and the build's git SHA as its build id.
    val version = AppProto.Version(null, null, null, null, null, deviceBrand, appVersion, appBuild)
    val app = AppProto(serviceName, version, buildType.name.lowercase(Locale.US), null, null)
    val device = DeviceBuilder2()
    device.manufacturer = Build.MANUFACTURER
    device.brand = Build.BRAND
    device.model = Build.MODEL
    return CameraFactory(
      initParams,
      "android",
      app,
      OperatingSystem("android", Build.VERSION.RELEASE),
      sessionId?.let { Session(it, null) },
      device,
      requestParams.enabled,
      requestParams.appName,
    )
  }

  // The Wire case of core's merged CompositeStub (it reads no tag; the one it was built with is in no file).
  override fun createDefaultStore(): LogSerializer = CompositeStub(2)

  override fun createClient(
    clientIdentifier: ClientIdentifier, transport: EventStore, serviceName: String, logStore: LogStore,
    stateStore: LogStateStore, scheduler: EventBatcher, formatter: EventFormatter, coroutineContext: CoroutineContext,
    serializer: LogSerializer,
  ): LogDriver = LogDriverClient(
    clientIdentifier, transport, serviceName, logStore, stateStore, scheduler, formatter, coroutineContext, serializer
  )
}

/** The ES1 log driver: its events are core's LoggedEvents, which LogDriver describes. Written from its caller. */
class LogDriverClient(
  id: ClientIdentifier, transport: EventStore, tag: String, store: LogStore, stateStore: LogStateStore,
  filter: EventBatcher, observer: EventFormatter, context: CoroutineContext, serializer: LogSerializer,
) : LogDriver(id, transport, tag, store, stateStore, filter, observer, context, serializer)

package unnamed

import com.squareup.logdriver.ClientIdentifier
import com.squareup.logdriver.LogDriver
import com.squareup.logdriver.converters.cdp.json.JsonEvent
import java.io.ByteArrayOutputStream
import java.util.Locale
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.json.Json

/**
 * The CDP log driver: its events are [CdpEventEnvelope]s, described by their data's category and name. It keeps the
 * locale provider and the stored setting its builder is given. Written from its caller, RealCdpLogdriverBuilder.
 */
class CdpLogDriverClient(
  private val settingsProvider: Provider<Locale>,
  private val cookieStoreFactory: AccessibilityPiiSetting<*>,
  clientIdentifier: ClientIdentifier, transport: EventStore, serviceName: String, logStore: LogStore,
  stateStore: LogStateStore, scheduler: EventBatcher, formatter: EventFormatter, context: CoroutineContext,
  serializer: LogSerializer,
) : LogDriver(clientIdentifier, transport, serviceName, logStore, stateStore, scheduler, formatter, context, serializer) {
  override fun describeEvent(event: Any): String {
    val attributes = ((event as CdpEventEnvelope).data as CdpMessageEvent).attributes()
    return "${attributes.category} ${attributes.name}"
  }
}

/** Stores the CDP transport's [JsonEvent]s as their JSON text, encoded with [json]. Written from its caller. */
class JsonLogSerializer(private val json: Json) : LogSerializer {
  override fun serialize(o: Any, stream: ByteArrayOutputStream) {
    stream.write(json.encodeToString(JsonEvent.serializer(), o as JsonEvent).encodeToByteArray())
  }
}

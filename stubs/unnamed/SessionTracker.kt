// Stand-ins for shaded Bugsnag's session tracking and internal error reporting (Bugsnag is not served, and no file of
// the tree holds these classes): what DispatchRunnable2 (kinds 10, 19) and DispatchRunnable5 (kinds 8, 27) read.
// They send nothing: every delivery reports UNDELIVERED, so a session stays stored for a later flush.
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.io.File
import shadow.com.bugsnag.android.Client
import shadow.com.bugsnag.android.DeliveryConfig
import shadow.com.bugsnag.android.DeliveryStatus

/** The client settings a session payload is sent with (Bugsnag's ImmutableConfig). */
class ClientConfig(@JvmField val apiKey: String, @JvmField val buildUuid: CompletableValue?, @JvmField val versionCode: Int?)

/** The app facts a stored session is sent with. */
class AppDataSource(@JvmField val config: ClientConfig, @JvmField val appId: String?, @JvmField val releaseStage: String?, @JvmField val appVersion: String?)

/** The device facts a stored session is sent with. */
fun interface DeviceDataSource {
  fun snapshot(): Any?
}

/** The app part of a session payload. */
class AppSnapshot(
  @JvmField val binaryArch: String?, @JvmField val id: String?, @JvmField val releaseStage: String?, @JvmField val version: String?,
  @JvmField val codeBundleId: String?, @JvmField val buildUuid: CompletableValue?, @JvmField val type: String?, @JvmField val versionCode: Int?
)

/** A session payload read back from its stored file; one without app facts needs them before it is sent. */
class SessionPayload(@JvmField val file: File?, @JvmField val notifier: DependencyInfo, @JvmField val logger: Logger3, @JvmField val apiKey: String?) {
  @JvmField var app: AppSnapshot? = null
  @JvmField var device: Any? = null

  fun needsMetadata(): Boolean = app == null

  fun toByteArray(): ByteArray = file?.readBytes() ?: ByteArray(0)
}

/** Starts sessions and sends them; an undelivered one goes to the store [fileStoreProvider] gives. */
class SessionTracker(@JvmField val logger: Logger3, @JvmField val fileStoreProvider: CompletableValue) {
  fun deliverSession(payload: SessionPayload): DeliveryStatus = DeliveryStatus.UNDELIVERED
}

/** Sends the sessions stored in [sessionStore] (a SessionFileStore) for [client]. */
class SessionFlusher(@JvmField val sessionStore: CompletableValue, @JvmField val logger: Logger3, @JvmField val client: Client, @JvmField val config: ClientConfig) {
  fun deliver(payload: SessionPayload): DeliveryStatus = DeliveryStatus.UNDELIVERED
}

/** Sends the client's own errors through [deliverer]'s delivery. */
class InternalReporter(@JvmField val logger: Logger3, @JvmField val deliverer: DeliveryConfig)

/** Receives the system broadcasts named in [actions]; each action's handler runs on receipt. */
class ActionReceiver(@JvmField val actions: Map<String, (Intent) -> Unit>) : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    actions[intent.action]?.invoke(intent)
  }
}

package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A message that MetronLogger logs (the payments SDK's files read it as LogEvent). Written from its
 * callers: the Datadog logging plugin logs it under its name with its JSON as attributes, tagged with
 * its owner and class name; AbstractAnalyticsEvent gives its own.
 */
interface LogMessage {
  /** Its name in the log: its class's unless it gives its own. */
  val name: String get() = javaClass.simpleName

  /** The team that owns it, if one does. */
  val owner: String? get() = null

  val isValid: Boolean get() = true

  val className: String get() = javaClass.simpleName

  /** Whether its attributes go under one "square" key rather than at the top. */
  fun isSquareWrapped(): Boolean = false

  /** Its fields as Gson writes them. */
  suspend fun toJson(gson: Gson): Map<String, Any?> =
    gson.fromJson(gson.toJson(this), object : TypeToken<Map<String, Any?>>() {}.type)
}

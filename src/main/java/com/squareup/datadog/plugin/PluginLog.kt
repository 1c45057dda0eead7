package com.squareup.datadog.plugin

import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import unnamed.DatadogSettings
import unnamed.SharedUtils
import unnamed.ValueProvider4

/**
 * A Datadog plugin's own log events (the user journey plugin's "de-user_journey" log): the block
 * names each event with [PluginLogScope.commonLog], and each goes to the app's Datadog instance.
 * Written from its caller, UserJourneyPlugin.
 */
fun DatadogSettings.log(block: PluginLogScope.() -> Unit) {
  val scope = PluginLogScope()
  scope.block()
  for (entry in scope.entries) {
    // Built for each log, so a log made after Datadog's initialize reaches its logs feature;
    // before it, Datadog's no-op instance gives a logger that drops the log.
    val logger = Logger.Builder(Datadog.getInstance("com.squareup.datadog"))
      .setRemoteLogThreshold(entry.level.priority)
      .build()
    logger.log(entry.status.priority, entry.message, null, entry.attributes)
  }
}

/** The receiver of [log]'s block: collects the log events it names, in order. */
class PluginLogScope internal constructor() {
  internal class Entry(
    val status: LogStatus,
    val level: LogLevel,
    val attributes: Map<String, Any?>,
    val message: String
  )

  internal val entries = mutableListOf<Entry>()

  /** One log event: [message] with the data-engineering data as its attributes. */
  fun commonLog(
    status: LogStatus,
    level: LogLevel,
    dataEngineeringLoggingData: DataEngineeringLoggingData,
    message: String,
  ) {
    entries += Entry(status, level, dataEngineeringLoggingData.data, message)
  }
}

/** The status a plugin's log event carries in Datadog, as the Datadog logger's priority. */
enum class LogStatus(val priority: Int) {
  INFO(Log.INFO),
}

/** The least priority the logger of a plugin's log event sends on to Datadog. */
enum class LogLevel(val priority: Int) {
  INFO(Log.INFO),
}

/** The data-engineering fields of a plugin's log event, sent as the event's attributes. */
class DataEngineeringLoggingData(val data: Map<String, Any?>)

/** The attribute names the plugins' log events share. */
object Tags {
  /** The plugin that made the log event. */
  const val PLUGIN = "plugin"
}

/** The user journey plugin, as its log events name it. */
object UserJourney {
  const val tag = "user_journey"
}

/**
 * The user journey event's data for its Datadog log: the fields its RUM action carries (the
 * event type, the journey's id, name and variant, a finished journey's outcome, an update's field)
 * and the account the journey is reported for.
 */
fun ValueProvider4.toDdUserJourneyEventData(userAccountUuid: String?): Map<String, Any?> =
  SharedUtils.userJourneyMap(this)!! + ("user-account-uuid" to userAccountUuid)

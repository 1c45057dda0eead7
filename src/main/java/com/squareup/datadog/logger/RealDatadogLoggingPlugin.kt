/*
 * Forwards events from a shared event flow to an internal logger, each with an attribute map built
 * from the event's own fields. setup collects the public flow on the given context and sends each
 * event to a handler by its type. Each handler builds attributes on that context and logs at a
 * fixed level. Attributes come from Gson serialization, fall back to a marker map when
 * serialization throws a NullPointerException, and then get the event's owner and class name.
 */
package com.squareup.datadog.logger

import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.squareup.datadog.InternalLoggerWrapper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import unnamed.AbstractAnalyticsEvent
import unnamed.ErrorEvent
import unnamed.LogMessage
import unnamed.LogMessage as LogEvent
import unnamed.LoggingPlugin
import unnamed.PluginStateFlow
import unnamed.RealDatadogEnvironment
import unnamed.SharedEventFlows

/**
 * A [LoggingPlugin] implementation for logger
 */
internal class RealDatadogLoggingPlugin(
    private val sharedEventFlows: SharedEventFlows,
    gson: Gson,
    private val internalLogger: InternalLoggerWrapper,
    private val context: CoroutineContext,
    private val pluginState: PluginStateFlow,
) : LoggingPlugin {
  // A throwable among a message's fields is sent as its stack trace, as the Datadog logger sends an error's.
  private val gson = gson.newBuilder()
      .registerTypeHierarchyAdapter(Throwable::class.java, JsonSerializer<Throwable> { e, _, _ -> JsonPrimitive(e.stackTraceToString()) })
      .create()

  private suspend fun LogMessage.buildAttributesWithErrorReporting(): Map<String, Any?> =
      try {
        toJson(gson)
      } catch (e: NullPointerException) {
        // The failure is logged at level 6 with the exception, and the marker map lets the event
        // itself still be logged.
        internalLogger.log(
            6,
            "GsonError: Failed to build attributes for message: $name, className: $className",
            e,
            emptyMap<String, Any?>(),
        )
        mapOf("gson_error" to true)
      }

  override suspend fun setup() {
    // Suspends until the flow completes. An event matching several branches takes the first, so an
    // error event is never also logged as a metric; other event types are dropped.
    sharedEventFlows.publicEventFlow
        .onEach { event ->
          when (event) {
            is ErrorEvent -> logError(event)
            is AbstractAnalyticsEvent -> logMetric(event)
            is LogEvent -> log(event)
            else -> {
              // ignored
            }
          }
        }
        .flowOn(context)
        .collect()
  }

  /// API Log Methods
  private suspend fun log(
      event: LogEvent,
  ) {
    val attributes = withContext(context) { event.generateJsonMessage() }
    // Level 4 with no throwable; logMetric logs the same way.
    internalLogger.log(4, event.name, null, attributes)
  }

  private suspend fun logError(
      event: ErrorEvent,
  ) {
    val attributes = withContext(context) { event.generateJsonMessage() }
    // Level 7, the only handler that passes a throwable.
    internalLogger.log(7, event.errorMessage(), event.throwable, attributes)
  }

  private suspend fun logMetric(
      event: AbstractAnalyticsEvent,
  ) {
    val attributes = withContext(context) { event.generateJsonMessage() }
    internalLogger.log(4, event.name, null, attributes)
  }

  /// Helper Methods
  private suspend fun LogMessage.generateJsonMessage(): Map<String, Any?> {
    val attributes = buildAttributesWithErrorReporting()

    val mutableMapSafe = attributes.toMutableMap()

    val owner = this.owner
    val className = this.className

    // Wrapped, the whole map is nested under "square" with nulls kept; unwrapped, null values are
    // dropped. Either way "square.owner" and "eventClassName" are then set at the top level,
    // replacing same-named keys. Example: {a=1, b=null} unwrapped gives {a=1, square.owner=…,
    // eventClassName=…}.
    return with(mutableMapSafe) {
      (if (isSquareWrapped()) {
            mutableMapOf<String, Any?>("square" to this)
          } else {
            toMutableMap().filterValues { it != null } as MutableMap<String, Any?>
          })
          .apply {
            put("square.owner", owner)
            put("eventClassName", className)
          }
    }
  }

  /**
   * This throws ClassCastException if pluginState is not a RealDatadogEnvironment.
   */
  override val isEnabled: Boolean
    get() = (pluginState as RealDatadogEnvironment).eventLoggingEnabled.value
}

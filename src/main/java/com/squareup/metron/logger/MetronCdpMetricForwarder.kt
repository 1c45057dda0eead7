/*
 * Forwards analytics metrics from a shared event flow to a log sink as CDP envelopes. Entering a
 * scope starts a coroutine that keeps only AbstractAnalyticsEvent values. For each one it builds
 * traits, which are a merchant entity when a merchant id exists and otherwise an anonymous visitor
 * with a fresh random id. It converts the metric to a property map, chooses a screen or data
 * payload by metric type, and then logs the envelope. The shared property map is read only as a
 * snapshot taken under the lock.
 */
package com.squareup.metron.logger

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.squareup.logdriver.LogDriver
import com.squareup.metron.events.MetricType
import java.util.UUID
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AbstractAnalyticsEvent
import unnamed.CdpData
import unnamed.CdpEnabledState
import unnamed.CdpEntity
import unnamed.CdpEventEnvelope
import unnamed.EmptyScreenData
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.SharedEventFlows
import unnamed.createScope

/**
 * Listens to published events and forwards Metron metrics ([AbstractAnalyticsEvent]) to the CDP [LogDriver].
 */
internal class MetronCdpMetricForwarder(
  private val merchantIdProvider: Provider<String?>,
  private val coroutineContext: CoroutineContext,
  private val gson: Gson,
  private val metricBus: SharedEventFlows,
  private val eventSink: LogDriver,
  private val cdpEnabledState: CdpEnabledState
) : ScopeListener {

  /**
   * Guards globalProperties so each event reads a consistent copy.
   */
  private val lock = Any()
  private val globalProperties = LinkedHashMap<Any?, Any?>()

  override fun onEnterScope(scope: ScopeContext) {
    scope.createScope(EmptyCoroutineContext).launch {
      metricBus.publicEventFlow
        .filterIsInstance<AbstractAnalyticsEvent>()
        .onEach { metric ->
          val message = withContext(this@MetronCdpMetricForwarder.coroutineContext) {
            // The provider is queried per event, so a merchant id that appears later applies to
            // later metrics.
            val merchantId = merchantIdProvider.get()
            // toMap copies the entries, so later changes to globalProperties do not alter a traits
            // object already built.
            val properties = synchronized(lock) { globalProperties.toMap() }
            val traits = when {
              merchantId != null -> CdpEntity("merchant", merchantId, false, properties)
              else -> CdpEntity("anonymous_visitor", UUID.randomUUID().toString(), true, properties)
            }
            // When CDP is disabled the metric goes through a Gson serialize and parse round trip.
            // When it is enabled, metric.toJson's map has its Json values turned into plain Kotlin
            // values.
            val metricProperty: Map<String, Any?> = if (!cdpEnabledState.stateFlow.value) {
              gson.fromJson(gson.toJson(metric), object : TypeToken<Map<String, Any?>>() {}.type)
            } else {
              (metric.toJson(gson) as Map<String, Any?>).copyToLinkedMap()
            }
            // A compat event name, when present, takes precedence over the metric's own name.
            val event = metric.compat?.eventName ?: metric.name
            when (metric.metricType) {
              MetricType.PAGE -> EmptyScreenData(traits, event, metricProperty)
              else -> CdpData(traits, event, metricProperty)
            }
          }
          // Metrics without an event type are not forwarded.
          val cdpEvent = metric.eventType ?: return@onEach
          // The envelope carries the metric's own properties alongside the built message.
          eventSink.log(CdpEventEnvelope(cdpEvent, message, metric.properties))
        }
        .flowOn(this@MetronCdpMetricForwarder.coroutineContext)
        .collect()
    }
  }

  override fun onExitScope() {
  }

  private fun Map<String, Any?>.copyToLinkedMap(): LinkedHashMap<String, Any?> {
    return mapValuesTo(LinkedHashMap()) { it.value.toPlainValue() }
  }

  private fun Any?.toPlainValue(): Any? {
    return when (this) {
      null -> null
      is JsonPrimitive -> when {
        isBoolean -> asBoolean
        isNumber -> {
          val number = asNumber
          val numericAsDouble: Double = number.toDouble()
          // For example, 3.0 becomes Int 3, 5000000000.0 becomes Long 5000000000 and 2.5 stays
          // Double 2.5.
          if (numericAsDouble % 1 == 0.0) {
            // Whole numbers become an Int, or a Long when they do not fit in an Int.
            val numericAsLong = number.toLong()
            if (numericAsLong in Int.MIN_VALUE..Int.MAX_VALUE) numericAsLong.toInt() else numericAsLong
          } else {
            numericAsDouble
          }
        }
        isString -> asString
        else -> toString()
      }
      is JsonObject -> entrySet().associate { (key, value) -> key to value }.copyToLinkedMap()
      is JsonArray -> map { it.toPlainValue() }
      is Map<*, *> -> entries.associate { (key, value) ->
        require(key is String) { "Only string keys are supported in maps." }
        key to value.toPlainValue()
      }
      is Iterable<*> -> map { it.toPlainValue() }
      else -> this
    }
  }
}

package unnamed

import com.datadog.android.trace.event.SpanEventMapper
import com.datadog.android.trace.model.SpanEvent

/**
 * The trace spans' mapper: stamps on each span what the log mapper stamps on each log (the default
 * attributes and the owner of the screen on show) and the names of the user journeys in flight.
 * Written from its callers (TwoProviderFactory kind 18 builds it over the Datadog attributes and the
 * user journeys; the tracing feature's initializer sets it on the Trace feature).
 */
class TraceSpanEventMapper(
  @JvmField val config: DatadogMapperConfig,
  @JvmField val userJourneys: UserJourneyWrapper,
) : SpanEventMapper {

  /** Every span is kept; span tags are strings, so each value is stamped in its string form. */
  override fun map(event: SpanEvent): SpanEvent {
    // The journeys read at the last journey start or finish; before any, the repository's.
    val journeys = config.activeJourneys ?: userJourneys.journey.activeUserJourneys()
    val stamps = buildMap {
      config.defaultAttributes.forEach { (key, value) -> put(key, value.toString()) }
      put("context.screen-owner", config.screenOwner.toString())
      put("user-journeys", journeys.joinToString(",") { it.name })
    }
    return event.copy(meta = event.meta.copy(additionalProperties = event.meta.additionalProperties + stamps))
  }
}

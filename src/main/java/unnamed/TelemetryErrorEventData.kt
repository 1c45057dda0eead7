/*
 * Immutable record of a Datadog telemetry error event: context, timestamp, service, source,
 * version, optional application, session, view and action references, sample rate, experimental
 * features and the telemetry payload. toString prints it as TelemetryErrorEvent, showing ddContext
 * under the label dd.
 */
package unnamed

import com.datadog.android.telemetry.model.TelemetryErrorEvent
import com.datadog.android.telemetry.model.TelemetryErrorEvent.Source

data class TelemetryErrorEventData(
  val ddContext: TelemetryErrorEvent.Dd,
  val date: Long,
  val service: String,
  val source: Source,
  val version: String,
  val application: TelemetryErrorEvent.Application?,
  val session: TelemetryErrorEvent.Session?,
  val view: ViewId3?,
  val action: TelemetryErrorEvent.Action?,
  val effectiveSampleRate: Number?,
  val experimentalFeatures: List<String>?,
  val telemetry: TelemetryErrorEvent.Telemetry
) {
  override fun toString(): String {
    return "TelemetryErrorEvent(dd=$ddContext, date=$date, service=$service, source=$source, version=$version" +
      ", application=$application, session=$session, view=$view, action=$action, effectiveSampleRate=" +
      "$effectiveSampleRate, experimentalFeatures=$experimentalFeatures, telemetry=$telemetry)"
  }
}

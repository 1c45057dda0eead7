/*
 * Message plus properties map with nullable values; toString labels it Metric.
 */
package unnamed

public data class MetricEvent(
  public val message: String,
  public val additionalProperties: Map<String, Any?>,
) : MetricBase() {
  override fun toString(): String =
      "Metric(message=$message, additionalProperties=$additionalProperties)"
}

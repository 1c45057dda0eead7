/*
 * Finds the Plan whose toJson string equals the input, and throws NoSuchElementException if none
 * match.
 */
package unnamed

import com.datadog.android.rum.model.ResourceEvent

internal object PlanJsonParser {
  @JvmStatic
  fun fromJson(jsonString: String): ResourceEvent.Plan =
    ResourceEvent.Plan.values().first { it.toJson().asString == jsonString }
}

package unnamed

import com.datadog.android.rum.model.LongTaskEvent.Plan

object LongTaskPlanLookup {

  /**
   * Matches on the JSON string value. With no match, Errors.noSuchElement runs before null is
   * returned.
   */
  @JvmStatic
  fun findByJsonValue(value: String): Plan? =
    Plan.values().find { it.jsonValue.toString() == value }
      ?: run {
        Errors.noSuchElement("Array contains no element matching the predicate.")
        null
      }
}

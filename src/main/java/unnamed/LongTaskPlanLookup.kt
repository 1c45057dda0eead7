package unnamed

import com.datadog.android.rum.model.LongTaskEvent.Plan

object LongTaskPlanLookup {

  /**
   * Matches on the JSON string value. With no match, NoSuchElementException is thrown before null is
   * returned.
   */
  @JvmStatic
  fun findByJsonValue(value: String): Plan? =
    Plan.values().find { it.toJson().asString == value }
      ?: run {
        throw NoSuchElementException("Array contains no element matching the predicate.")
        null
      }
}

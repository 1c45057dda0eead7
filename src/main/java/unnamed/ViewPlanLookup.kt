package unnamed

import com.datadog.android.rum.model.ViewEvent

/**
 * Looks up a [ViewEvent.Plan] by its JSON value.
 */
object ViewPlanLookup {
  /**
   * Compares the text of each jsonValue. When none equals json, first throws
   * NoSuchElementException.
   */
  @JvmStatic
  public fun valueOf(json: String): ViewEvent.Plan = ViewEvent.Plan.values().first {
    it.toJson().asString == json
  }
}

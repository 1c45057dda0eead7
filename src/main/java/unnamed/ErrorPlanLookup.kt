/*
 * Maps a JSON string to the first ErrorEvent.Plan whose toJson string equals it, and throws
 * NoSuchElementException when none match.
 */
package unnamed

import com.datadog.android.rum.model.ErrorEvent

public object ErrorPlanLookup {

    @JvmStatic
    public fun fromJsonValue(jsonValue: String): ErrorEvent.Plan {
        for (plan in ErrorEvent.Plan.values()) {
            if (plan.toJson().asString == jsonValue) {
                return plan
            }
        }
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }
}

/*
 * Holds min, max and average figures plus an optional metric maximum, and writes them into a Gson
 * JsonObject.
 */
package unnamed

import com.google.gson.JsonObject

data class FlutterBuildTime(
    val min: Number,
    val max: Number,
    val average: Number,
    val metricMax: Number?
) {
    fun toJsonObject(): JsonObject {
        val json = JsonObject()
        json.addProperty(KEY_MIN, min)
        json.addProperty(KEY_MAX, max)
        json.addProperty(KEY_AVERAGE, average)
        // A null metricMax leaves the metric_max key out entirely rather than writing a JSON null.
        if (metricMax != null) json.addProperty(KEY_METRIC_MAX, metricMax)
        return json
    }

    internal companion object {
        const val KEY_MIN = "min"
        const val KEY_MAX = "max"
        const val KEY_AVERAGE = "average"
        const val KEY_METRIC_MAX = "metric_max"
    }
}

package unnamed

import com.datadog.android.core.internal.utils.JsonSerializer
import com.google.gson.JsonObject

data class Context3(val additionalProperties: Map<String, Any?>) {
    fun toJson(): JsonObject {
        return JsonObject().apply {
            // Each value is converted by JsonSerializer.toJsonElement. An empty map gives an empty object.
            additionalProperties.entries.forEach { (key, value) ->
                add(key, JsonSerializer.toJsonElement(value))
            }
        }
    }

    override fun toString(): String {
        return "Context(additionalProperties=$additionalProperties)"
    }
}

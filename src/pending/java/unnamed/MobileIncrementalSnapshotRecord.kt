/*
 * Serializes the record to a Gson JsonObject with three keys: timestamp, type (always written as
 * 11) and data, which is built by data.toJsonObject().
 */
package unnamed

import com.google.gson.JsonObject

data class MobileIncrementalSnapshotRecord(
    val timestamp: Long,
    val data: MiscUtils
) : SnapshotRecord() {

    override fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("timestamp", timestamp)
            addProperty("type", 11L)
            add("data", data.toJsonObject())
        }
    }
}

/*
 * A record marking a view's end, serialized to JSON as its timestamp plus type code 7.
 */
package unnamed

import com.google.gson.JsonObject

class ViewEndRecord(
    val timestamp: Long,
) : RecordEntry() {
    override fun toJson(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("timestamp", timestamp)
        jsonObject.addProperty("type", 7L)
        return jsonObject
    }

    // slotId is always null for this record
    override fun equals(other: Any?): Boolean =
        this === other || other is ViewEndRecord && timestamp == other.timestamp

    /**
     * Equals timestamp.hashCode() * 31 + 0, the two-field hash with a null second field.
     */
    override fun hashCode(): Int = timestamp.hashCode() * 31

    /**
     * Prints slotId=null to match that null field.
     */
    override fun toString(): String = "ViewEndRecord(timestamp=$timestamp, slotId=null)"
}

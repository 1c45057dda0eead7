package unnamed

import com.google.gson.JsonObject

/**
 * A record of a recording, written out as JSON.
 */
abstract class RecordEntry {
    abstract fun toJson(): JsonObject
}

/*
 * Maps a JSON string back to the NetworkInfo.Connectivity constant whose own JSON string equals
 * it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.datadog.android.api.context.NetworkInfo
import java.util.NoSuchElementException

object ConnectivityParser {
    fun fromJson(json: String): NetworkInfo.Connectivity? {
        return try {
            // first throws when no constant matches, and that failure is reported through
            // ThrowHelpers as a JSON parse error.
            NetworkInfo.Connectivity.values().first { it.toJson().asString == json }
        } catch (e: NoSuchElementException) {
            ThrowHelpers.throwJsonParseException(
                "Unable to parse json into type NetworkInfo.Connectivity",
                e
            )
        }
    }
}

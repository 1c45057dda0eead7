package unnamed

import com.datadog.android.api.context.NetworkInfo
import java.util.NoSuchElementException

object ConnectivityParser {
    fun fromJson(json: String): NetworkInfo.Connectivity? {
        return try {
            // Exact match on jsonValue; no match throws NoSuchElementException, handled below.
            NetworkInfo.Connectivity.values().first { it.jsonValue == json }
        } catch (e: NoSuchElementException) {
            ErrorLog.throwJsonParseException(
                "Unable to parse json into type NetworkInfo.Connectivity",
                e
            )
            // Reached only if the logger returns instead of throwing.
            null
        }
    }
}

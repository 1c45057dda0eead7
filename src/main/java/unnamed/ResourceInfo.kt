/*
 * Groups a request method, status code, URL and optional provider into a value that is compared
 * field by field.
 */
package unnamed

import com.datadog.android.rum.model.ErrorEvent

internal class ResourceInfo(
    val method: ErrorEvent.Method,
    val statusCode: Long,
    val url: String,
    val provider: ErrorEvent.Provider?
) {

    /**
     * All four fields must match; provider counts as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        return other is ResourceInfo &&
            method == other.method &&
            statusCode == other.statusCode &&
            url == other.url &&
            provider == other.provider
    }

    override fun hashCode(): Int {
        // Combines the field hashes with a 31 multiplier so the result agrees with equals; a null
        // provider adds 0.
        var result = method.hashCode()
        result = 31 * result + statusCode.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (provider?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Resource(" +
            "method=$method, " +
            "statusCode=$statusCode, " +
            "url=$url," +
            " provider=$provider" +
            ")"
    }
}

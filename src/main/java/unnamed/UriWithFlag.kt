/*
 * Pairs a Uri with a flag. Equality needs the exact same class, so a subclass instance is never
 * equal to one.
 */
package unnamed

import android.net.Uri

internal class UriWithFlag(val enabled: Boolean, val uri: Uri) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UriWithFlag

        if (uri != other.uri) return false
        return enabled == other.enabled
    }

    override fun hashCode(): Int {
        // For example, enabled true adds 1231 to 31 times the uri hash.
        return 31 * uri.hashCode() + enabled.hashCode()
    }
}

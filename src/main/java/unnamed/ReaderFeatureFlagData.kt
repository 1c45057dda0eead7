/*
 * Serializable pair of request and response byte arrays whose equality, hashing and toString work
 * on array contents rather than array identity.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal class ReaderFeatureFlagData(val request: ByteArray, val response: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ReaderFeatureFlagData
        // Plain array equality compares references, so contentEquals is needed for two copies of
        // the same bytes to match.
        if (!request.contentEquals(other.request)) return false
        if (!response.contentEquals(other.response)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = request.contentHashCode()
        result = 31 * result + response.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ReaderFeatureFlagData(request=${request.contentToString()}, response=${response.contentToString()})"
    }
}

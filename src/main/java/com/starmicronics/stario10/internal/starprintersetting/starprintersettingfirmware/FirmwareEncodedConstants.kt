/*
 * Holds Base64-encoded string constants plus a helper that turns any of them back into plain text.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware

import android.util.Base64

internal class FirmwareEncodedConstants {
    companion object {
        // Base64-encoded values; decode them with decodeBase64().
        const val encodedAlpha = "aHR0cHM6Ly9mdW5jLXN0YXItcHJpbnRlci1zZXR0aW5nLWZpcm13YXJlLXByb2R1Y3Rpb24uYXp1cmV3ZWJzaXRlcy5uZXQvdjEvZmlybXdhcmUvaW5mbw=="
        const val encodedBeta = "aHR0cHM6Ly9mdW5jLXN0YXItcHJpbnRlci1zZXR0aW5nLWZpcm13YXJlLXByb2R1Y3Rpb24uYXp1cmV3ZWJzaXRlcy5uZXQvdjEvY2xpZW50L2luZm8="
        const val encodedGamma = "aHR0cHM6Ly9mdW5jLXN0YXItcHJpbnRlci1zZXR0aW5nLWZpcm13YXJlLXByb2R1Y3Rpb24uYXp1cmV3ZWJzaXRlcy5uZXQvdjEvZmlybXdhcmUvZGF0YQ=="
        const val encodedDelta = "RmlybXdhcmVVcGRhdGUvMS4w"
        const val encodedEpsilon = "QW5kcm9pZF9TdGFySU8xMC8="
        const val encodedZeta = "RVpkcVZNLUt0RzdUTWNrWFB6ZnFDS3QyVWVxaEZMdFRqeldQSGR5a0tsTGNBekZ1UkpCZ2FRPT0="
        const val encodedEta = "VFZQcHhIU3hfTEplSVhsSzAzb0ljVlJEOUVCSGg0OUZsNUF4bnByaEd5OHpBekZ1OE5EQ3NBPT0="

        /**
         * The bytes are turned into text with the platform default charset. Android's
         * Base64.decode throws IllegalArgumentException for input that is not valid Base64.
         */
        fun decodeBase64(encodedString: String): String {
            val decodedBytes = Base64.decode(encodedString, Base64.DEFAULT)
            return String(decodedBytes)
        }
    }
}

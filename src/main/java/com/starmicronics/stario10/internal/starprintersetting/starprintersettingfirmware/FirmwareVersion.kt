/*
 * Compares dotted numeric version strings part by part. Equality and hashing treat missing
 * trailing parts as zero, so "1.2" and "1.2.0" are equal and hash the same.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware

internal class FirmwareVersion(version: String) : Comparable<FirmwareVersion> {

    private val version: String = version
    private val parts: List<Int> = parseVersionParts(version)

    /**
     * At least two dot-separated digit groups are required. "1.2.3" gives [1, 2, 3], while "1" or
     * "1.a" gives [-1, -1], so all malformed strings compare equal. A group too large for Int
     * makes toInt throw NumberFormatException.
     */
    private fun parseVersionParts(versionStr: String): List<Int> {
        val regex = "[0-9]+(\\.[0-9]+)+"
        if (Regex(regex).matches(versionStr)) {
            return version.split("\\.".toRegex()).map { it.toInt() }
        }
        return listOf(-1, -1)
    }

    /**
     * Accepts a single major digit from 1 to 9 and a minor of one or two digits. "1.05" passes,
     * but "10.0" and "1.2.3" fail.
     */
    fun isWellFormed(): Boolean {
        // <major>.<minor>
        val pattern = "^[1-9]\\.[0-9]{1,2}\$".toPattern()
        return pattern.matcher(version).find()
    }

    override fun compareTo(other: FirmwareVersion): Int {
        val length = maxOf(parts.size, other.parts.size)
        for (i in 0 until length) {
            val thisPart = if (i < parts.size) parts[i] else 0
            val otherPart = if (i < other.parts.size) other.parts[i] else 0

            if (thisPart < otherPart) return -1
            if (thisPart > otherPart) return 1
        }
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null) return false

        // Comparing class names means a FirmwareVersion never equals an object of another class,
        // including a subclass.
        if (this::class.java.name != other::class.java.name) return false

        val that = other as FirmwareVersion

        return this.compareTo(that) == 0
    }

    override fun hashCode(): Int {
        var result = 0
        // Trailing zeros are dropped so the hash agrees with equals: [1, 2, 0] and [1, 2] both
        // hash as [1, 2].
        result = 31 * result + parts.dropLastWhile { it == 0 }.hashCode()
        return result
    }
}

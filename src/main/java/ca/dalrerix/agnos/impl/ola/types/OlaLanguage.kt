/*
 * Enumerates the supported languages, each storing its two-letter code as characters and rejecting
 * any other length when the constant is built. The companion map is keyed by toString, which
 * yields the code, so FromString("fr") returns FR and an unknown code returns null.
 */
package ca.dalrerix.agnos.impl.ola.types

import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsChars

enum class OlaLanguage(s: String): AsChars {

    EN("en"),
    FR("fr");

    private val asChars: CharArray

    init {
        enforce_iso_361_1(s)
        asChars = s.toCharArray()
    }

    private fun enforce_iso_361_1(s: String) {
        if (s.length != 2) throw IllegalArgumentException("Requires a 2 char ISO 639-1");
    }

    companion object {
        private val values = hashMapOf<String, OlaLanguage>()

        init {
            OlaLanguage.values().forEach { values[it.toString()] = it }
        }

        fun FromString(s: String) = values[s]
    }

    override fun asChars() = asChars.copyOf()
    override fun toString() = String(asChars)
}

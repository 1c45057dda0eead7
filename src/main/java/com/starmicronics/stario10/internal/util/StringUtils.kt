package com.starmicronics.stario10.internal.util

internal class StringUtils {
    companion object {
        /**
         * CR LF, a lone CR and a lone LF each count as one line break.
         */
        fun replaceLineBreaks(value: String, replacement: String): String {
            return value.replace(Regex("\r\n|\r|\n")) { replacement }
        }

        /**
         * "00:11:62:aa:bb:cc", "00-11-62-AA-BB-CC" and "001162AABBCC" all give "001162AABBCC", so an
         * identifier typed by the user compares equal to an address reported by the system.
         */
        fun normalizeMacAddress(address: String): String {
            return address.replace(":", "").replace("-", "").uppercase()
        }
    }
}

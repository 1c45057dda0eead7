package unnamed

/** Escapes a value for a single-quoted SQL string literal. */
object SqlEscape {
    /** Each single quote is doubled, so "O'Brien" gives "O''Brien". */
    @JvmStatic
    fun escape(value: String): String {
        val builder = StringBuilder(value.length)
        for (c in value) {
            if (c == '\'') {
                builder.append('\'')
            }
            builder.append(c)
        }
        return builder.toString()
    }
}

package unnamed

/**
 * String building shared by several callers: join gives its parts one after another, surround puts a
 * value between a prefix and a suffix.
 */
object TextJoiner {
    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun surround(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
}

package unnamed

/**
 * An entry looked up by its key; the lookup uses the key unwrapped.
 */
class KeyedEntry(@JvmField val key: Key) {
    /** A key that may wrap the one the lookup needs; unwrap gives that one. */
    fun interface Key {
        fun unwrap(): Any?
    }
}

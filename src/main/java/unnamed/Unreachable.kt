package unnamed

/**
 * The branches the compiler had to add: a `when` over a closed set that matched nothing, and a
 * required value that was null. The call sites read the first as fail(), noBranchMatched(),
 * unreachable(), reached() ... and the second as fail(message), reportNull, throwNull ...;
 * these are the one names.
 */
object Unreachable {
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)
}

package unnamed

/**
 * A function from a value to an int, under the name its implementation (NativeLibraryExtractor) gives
 * it; no served library holds an interface of this name, and none of its callers is in the tree.
 */
fun interface r98 {
    fun f(value: Any?): Int
}

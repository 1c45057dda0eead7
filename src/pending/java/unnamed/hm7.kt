package unnamed

/**
 * A value that gives an int of its own (s()); r98's implementation in NativeLibraryExtractor maps a
 * value to it. No served library holds this name, and no file of the tree implements it.
 */
interface hm7 {
    fun s(): Int
}

package unnamed

/** Collects strings in the order they are handed to it (DispatchFunction2 kind 15). */
class KeywordCollector {
    @JvmField
    val items = ArrayList<String>()
}

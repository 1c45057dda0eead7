package unnamed

/**
 * A map held as indexed entries, as `MapEntryIterator2` walks it: the entry count, each entry's
 * key and value by index, its removal and its value's replacement (which gives back the old value).
 * Written from that caller.
 */
internal interface MapEntryContainer<T> {
  val entryCount: Int

  fun keyAt(index: Int): T

  fun valueAt(index: Int): T?

  fun removeAt(index: Int)

  fun setValueAt(index: Int, value: T?): T?
}

/*
 * Gives lock-guarded, compare-and-set updates to records that hold immutable lists. Readers take
 * the version and value together under LOCK. applyAndCommit then edits a builder outside the lock
 * and commits through trySetRecord, which succeeds only if the version is still the one it read.
 * On failure, it rereads and tries again.
 */
package unnamed

internal object AtomicStateUtils {

  @JvmField
  val LOCK = Any()

  @JvmStatic
  fun <T> trySetRecord(record: StateRecord<T>, version: Int, value: ImmutableArrayList<T>, increaseCount: Boolean): Boolean {
    return synchronized(LOCK) {
      // Each commit bumps the version, so a writer holding a stale one fails. For example, a
      // writer reads 3, another commits and makes it 4, and the first writer's commit returns
      // false.
      if (record.version == version) {
        record.value = value
        if (increaseCount) record.count++

        record.version += 1
        true
      } else false
    }
  }

  @JvmStatic
  fun <T> getHeadRecord(holder: StateHolder<T>): StateRecord<T> =
    AtomicStateSupport.readableRecord(holder.head, holder)

  @JvmStatic
  fun <T> getRecordCount(holder: StateHolder<T>): Int =
    AtomicStateSupport.readRecord(holder.head).count

  /**
   * Applies [function] to a builder of the current value and commits the result,
   * retrying while another writer changed the record in between.
   */
  @JvmStatic
  fun <T> applyAndCommit(
    holder: StateHolder<T>, function: ListBuilder<T>.() -> Boolean
  ): Boolean {
    while (true) {
      var version = 0
      var value: ImmutableArrayList<T>? = null
      synchronized(LOCK) {
        val record = AtomicStateSupport.readRecord(holder.head)
        version = record.version
        value = record.value
      }
      val builder = value!!.builder()
      val result = builder.function()
      val newValue = builder.build()
      // An unchanged list writes nothing and never retries; the result is returned straight away.
      if (newValue != value) {
        val snapshot: Snapshot
        val committed: Boolean
        synchronized(AtomicStateSupport.WriteLock) {
          snapshot = AtomicStateSupport.currentSnapshot()
          committed =
            trySetRecord(
                AtomicStateSupport.writableRecord(holder.head, holder, snapshot), version, newValue, true
            )
        }
        // The snapshot is released after the write lock is left, whether or not the commit
        // succeeded.
        AtomicStateSupport.releaseSnapshot(snapshot, holder)
        if (!committed) continue
      }
      return result
    }
  }

  @JvmStatic
  fun checkIndex(index: Int, size: Int) {
    // Valid indices are [0, size), so a size of 0 rejects every index.
    if (index < 0 || index >= size) {
      throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
    }
  }
}

/*
 * Pairs two lazies, one built from IndexedInitializer and one from the given provider, both
 * created without locking, so use from one thread. equals and hashCode force both; they compare by
 * map only while lazyValue is null, and a non-null value goes to Preconditions2.unsupported.
 */
package unnamed

internal class LazyPair(mapProvider: TaggedInvoker) {
  @JvmField
  val lazyValue: Lazy<Any?>

  @JvmField
  val lazyMap: Lazy<Map<Any?, Any?>>

  init {
    this.lazyValue = lazy(LazyThreadSafetyMode.NONE, IndexedInitializer(13.toByte()))
    this.lazyMap = lazy(LazyThreadSafetyMode.NONE, mapProvider)
  }

  override fun equals(other: Any?): Boolean {
    if (other !== this) {
      if (other is LazyPair) {
        if (other.lazyValue.value != null) {
          Preconditions2.unsupported()
          return false
        }
        if (this.lazyValue.value != null) {
          Preconditions2.unsupported()
          return false
        }
        if (null == null && other.lazyMap.value == this.lazyMap.value) {
          return true
        }
      }
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    if (this.lazyValue.value == null) {
      return this.lazyMap.value.hashCode()
    }
    Preconditions2.unsupported()
    return 0
  }
}

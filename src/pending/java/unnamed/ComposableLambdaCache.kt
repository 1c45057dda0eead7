package unnamed

/**
 * Caches one composable lambda per key and creates a new entry when the cached entry's
 * instance or value no longer matches.
 */
class ComposableLambdaCache(
  val owner: ComposeRenderer,
  val tableProvider: TableProvider
) {

  val cache = MutableLongObjectIntTransientUniqueMap<ComposableEntry>()

  fun cachedComposable(
    `fun`: Int,
    compiledComposable: Any?,
    provided: Any?
  ): Function2<*, *, *> {
    // Try to get the entry cached for this key, if it exists.
    val existingEntry = cache[compiledComposable]

    // If the entry's instance and value match the incoming ones, reuse its lambda, creating it
    // first if it has none yet.
    if (existingEntry != null && existingEntry.solidInstance == `fun` &&
      existingEntry.value == provided
    ) {
      // The lambda is built once and stored on the entry, so repeated calls with the same instance
      // and value get the same object.
      return existingEntry.composableLambda ?: androidx.compose.runtime.internal.a(
        true,
        818252804,
        ComposableRenderLambda(existingEntry.parentCache, existingEntry, 26.toByte())
      ).also { existingEntry.composableLambda = it }
    }

    // No matching entry: create one and store it under the key.
    val newComposablePlacement = ComposableEntry(this, `fun`, compiledComposable, provided)
    // Replaces any stale entry under this key, so later calls compare against the new instance and
    // value.
    cache[compiledComposable] = newComposablePlacement

    return newComposablePlacement.composableLambda ?: androidx.compose.runtime.internal.a(
      true,
      818252804,
      ComposableRenderLambda(this, newComposablePlacement, 26.toByte())
    ).also { newComposablePlacement.composableLambda = it }
  }

  /**
   * Checks the cache first, then the table. Returns null for a null id or when neither holds it.
   */
  fun lookupValue(id: Any?): Any? {
    if (id == null) {
      return null
    }
    cache[id]?.let { return it.value }
    val registry = tableProvider() as TableHolder
    val index = registry.table.find(id)
    // find gives -1 when id is absent from the table.
    if (index != -1) {
      return registry.valueAt(index)
    }

    return null
  }
}

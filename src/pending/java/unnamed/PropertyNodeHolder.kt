/*
 * A modifier element that builds a MutablePropertyNodeState holding its key mapper. When the
 * element is reapplied, it moves a changed mapper onto the existing node instead of creating a new
 * node.
 */
package unnamed

/** Element that creates and provides updates to property nodes; only [keyMapper] takes part in equality */
internal class PropertyNodeHolder<K>(
    val keyMapper: (PropertyAccessorAdapter) -> MappedKey?,
    val keyFilter: (Any?) -> Any?,
) : ModifierNodeElement<MutablePropertyNodeState<K>>() {

  /**
   * The mappers are compared by reference, so two lambdas with the same code but different
   * instances make the elements unequal.
   */
  override fun equals(other: Any?): Boolean {
    return (this === other) || (
        other is PropertyNodeHolder<*> && (other.keyMapper === keyMapper)
        )
  }

  override fun hashCode(): Int = keyMapper.hashCode()

  override fun createNode(): MutablePropertyNodeState<K> {
    return MutablePropertyNodeState<K>().also {
      it.keyMapper = keyMapper
    }
  }

  override fun updateNode(node: MutablePropertyNodeState<K>) {
    val prevKeyMapper = node.keyMapper
    // The identity check skips the write when the same mapper instance is reused.
    if (keyMapper !== prevKeyMapper) {
      node.keyMapper = keyMapper
    }
  }
}

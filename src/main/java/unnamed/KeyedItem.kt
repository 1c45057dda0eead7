package unnamed

/**
 * An item of a source paired with the key it is held under. Each instance is a new state value,
 * so assigning one changes the state even when the key repeats.
 */
class KeyedItem(@JvmField val source: ItemSource, @JvmField val key: StateKey)

package unnamed

/**
 * The source an item is taken from; a KeyedItem pairs it with the key it is held under.
 */
class ItemSource

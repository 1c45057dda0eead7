package unnamed

/** Base of the accessory kinds; Compound holds a set of accessories. */
abstract class AccessoryNode

package unnamed

/** The accessories a Compound accessory holds. */
interface AccessorySet

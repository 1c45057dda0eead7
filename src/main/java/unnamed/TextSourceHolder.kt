package unnamed

/**
 * The name the accessible PIN pad's session dependencies and the payment manager's factory give the
 * unique id generator.
 */
typealias TextSourceHolder = UuidGenerator

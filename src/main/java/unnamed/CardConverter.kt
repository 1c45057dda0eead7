package unnamed

/**
 * The payment engine's card converter, which the logged-in component hands to the manual entry
 * workflow (Dagger builds it as `QueueBertCardConverter` on the store-and-forward key manager, both
 * pending). Written from its callers; [RealCardConverter] is the one implementation they name.
 */
interface CardConverter

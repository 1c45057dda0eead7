package unnamed

/**
 * The kind of user context a group of multipass flags is requested under. Written from its caller,
 * FeatureFlagsV2ServiceMapper.
 */
sealed interface UserContextKey

object MerchantContextKey : UserContextKey

object UnitContextKey : UserContextKey

object PersonContextKey : UserContextKey

/** A multipass session sends no authorized user contexts of its own. */
object NoMultipassContext

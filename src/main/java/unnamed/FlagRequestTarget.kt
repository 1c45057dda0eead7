package unnamed

/**
 * What a flags request is made for (the keys the loader groups the flags to load under): the
 * target values, or a session's device (its logged-in flags, in a multipass session context).
 * Written from their callers (loadFlags, loadFlagsForSession, FlagsMapper, FeatureFlagsV2ServiceMapper).
 */
sealed interface FlagRequestTarget

/** The flags of [identity]: the device alone, or the device with a login's tokens. */
data class TargetValuesRequest(val identity: FlagLookupTarget) : FlagRequestTarget

/** A session's logged-in flags, for the device of [session]. */
data class SessionCustomerRequest(val session: FlagLookupTarget) : FlagRequestTarget

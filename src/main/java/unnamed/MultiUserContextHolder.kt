package unnamed

import com.squareup.protos.feature.relay.flags.message.MultiUserContext

/** A v1 flag request's multi-user context (MultipassContextHolder holds the multipass one). Written from its caller, FlagsMapper. */
class MultiUserContextHolder(val context: MultiUserContext)

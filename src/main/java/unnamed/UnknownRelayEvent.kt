package unnamed

/**
 * A relayed log of no known kind: the log relay's trace naming (TaggedRunnable kind 27) throws on
 * it. No member is called. Written from its caller.
 */
class UnknownRelayEvent : CdpLogger

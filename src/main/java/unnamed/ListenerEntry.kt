package unnamed

/**
 * A listener as a ListenerRegistry's observers hold it: a retained one stays registered when removeCallback is
 * asked to drop it. Written from its caller (TaggedAdapter.removeCallback), with only what it reads.
 */
class ListenerEntry(@JvmField val retained: Boolean)

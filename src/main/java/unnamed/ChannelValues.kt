package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * A channel's element read without waiting, as SwitchFunction0's kind 21 reads it: `tryReceive().getOrNull()`
 * (Java can't call those two by name: their JVM names are mangled for tryReceive's inline result class). Written from
 * that caller.
 */
object ChannelValues {
    /** The next element if one is ready now; null when the channel is empty or closed. */
    @JvmStatic
    fun <E> valueOrNull(channel: ReceiveChannel<E>): E? = channel.tryReceive().getOrNull()
}

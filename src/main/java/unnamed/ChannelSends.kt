package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * SendChannel.trySend for Java callers, which cannot read its value-class result: true when the
 * element was sent, false when the channel could not take it now or is closed.
 */
object ChannelSends {
    @JvmStatic
    fun <E> trySend(channel: SendChannel<E>, element: E): Boolean = channel.trySend(element).isSuccess
}

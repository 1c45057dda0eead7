package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * ReceiveChannel.tryReceive for Java callers, which cannot read its value-class result: the
 * element received, or [NONE] when nothing could be received now or the channel is closed.
 */
object ChannelReceives {
    @JvmField
    val NONE = Any()

    @JvmStatic
    fun <E> tryReceive(channel: ReceiveChannel<E>): Any? = channel.tryReceive().let { if (it.isSuccess) it.getOrThrow() else NONE }
}

package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Each instance creates and holds its own channel (kotlinx's Channel factory, a buffer of one).
 */
public final class ChannelHolder {
   public final Channel channel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
}

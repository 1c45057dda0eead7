package unnamed;

/**
 * Each instance creates and holds its own channel from ChannelFactory.
 */
public final class ChannelHolder {
   public final kotlinx.coroutines.channels.a channel = ChannelFactory.createChannel(1, null, null, 6);
}

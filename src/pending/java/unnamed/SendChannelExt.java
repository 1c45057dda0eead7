/*
 * A SendChannel that is also a Receiver, exposing one shared ChannelDefaults instance as an
 * implicit static constant.
 */
package unnamed;

import kotlinx.coroutines.channels.SendChannel;

public interface SendChannelExt extends SendChannel, Receiver {
    ChannelDefaults DEFAULT_CHANNEL = ChannelDefaults.INSTANCE;
}

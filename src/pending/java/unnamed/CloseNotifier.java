package unnamed;

import kotlin.Unit;

/**
 * A Closeable object that will notify that it is closing.
 */
public final class CloseNotifier implements CloseableResource {
  public final TrackerSource source;
  public final kotlinx.coroutines.channels.Channel closeChannel;

  public CloseNotifier(TrackerSource source) {
    this.source = source;
    // The channel is built once per notifier, so every close() call signals through the same
    // channel.
    this.closeChannel = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
  }

  /**
   * Notifies that the receiver is closing.
   */
  @Override
  public final void close() {
    // trySend never suspends; its result is ignored, so a signal the channel cannot accept at that
    // moment is dropped.
    ChannelSends.trySend(closeChannel, Unit.INSTANCE);
  }
}

package com.squareup.headset

import android.content.Intent.ACTION_HEADSET_PLUG
import android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY
import io.reactivex.Observable as MessageHub
import unnamed.ConnectionFlags

/**
 * Produces a MessageHub that receives messages based on intent broadcasts
 * for headset connection state changes.
 */
internal class HeadsetStateChangedSourceFactory(
  private val dependencies: HeadsetDependencies
) : Function0<MessageHub<ConnectionFlags>> {

  /**
   * Each call builds a new hub, so separate calls share no broadcast subscription.
   */
  override fun invoke(): MessageHub<ConnectionFlags> {
    // Listens for headset plug and audio-becoming-noisy broadcasts.
    val intentSource = MessageHub.create(
      IntentSourceFactory(
        dependencies.application,
        arrayOf(ACTION_HEADSET_PLUG, ACTION_AUDIO_BECOMING_NOISY),
        18.toByte()
      )
    )
    // Drops noisy broadcasts when the ignore flag is enabled.
    val filteredIntents = intentSource.filter(
      AudioBecomingNoisyFilter(dependencies)::invoke
    )
    // Maps each surviving intent to ConnectionFlags.
    val emitFreshIntentsOnSubscription = filteredIntents.map(
      HeadsetStateMapper(dependencies)::invoke
    )

    // Starts with a disconnected state, followed by the mapped broadcasts.
    val sources = arrayOf<MessageHub<ConnectionFlags>>(
      MessageHub.just(
        ConnectionFlags(
          connected = false,
          microphonePresent = false,
          supportedHardwarePresent = false
        )
      ),
      emitFreshIntentsOnSubscription
    )
    // Concatenation means subscribers always see the disconnected value before any
    // broadcast-derived state.
    val withInitialState = MessageHub.concatArray(*sources)

    // Replays the latest state to subscribers while at least one is subscribed.
    val replayed = withInitialState.replay(1)
    return replayed.refCount()
  }
}

package com.squareup.headset

import android.content.Intent.ACTION_HEADSET_PLUG
import android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY
import io.reactivex.internal.operators.observable.ObservableConcatMap
import io.reactivex.internal.operators.observable.b
import io.reactivex.internal.operators.observable.j
import io.reactivex.internal.operators.observable.k
import io.reactivex.internal.operators.observable.l
import io.reactivex.internal.util.ErrorMode
import java.util.concurrent.atomic.AtomicReference
import unnamed.ArgumentChecks
import unnamed.ArrayMessageSource
import unnamed.BufferDefaults
import unnamed.ConnectionFlags
import unnamed.FunctionAdapter
import unnamed.IdentityFunctions
import unnamed.IntentSourceFactory
import unnamed.MessageHub
import unnamed.MessageSource
import unnamed.RefCountedMessageHub
import unnamed.TransformedMessageHub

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
    val intentSource = b(
      IntentSourceFactory(
        dependencies.application,
        arrayOf(ACTION_HEADSET_PLUG, ACTION_AUDIO_BECOMING_NOISY),
        18.toByte()
      )
    )
    // Drops noisy broadcasts when the ignore flag is enabled.
    val filteredIntents = TransformedMessageHub(
      intentSource,
      FunctionAdapter(AudioBecomingNoisyFilter(dependencies), 0.toByte()),
      2.toByte()
    )
    // Maps each surviving intent to ConnectionFlags.
    val emitFreshIntentsOnSubscription = TransformedMessageHub(
      filteredIntents,
      FunctionAdapter(HeadsetStateMapper(dependencies), 1.toByte()),
      3.toByte()
    )

    // Starts with a disconnected state, followed by the mapped broadcasts.
    val sources = arrayOf<MessageSource>(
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
    val withInitialState = ObservableConcatMap(
      ArrayMessageSource(sources, 1.toByte()),
      IdentityFunctions.identity,
      BufferDefaults.bufferSize,
      ErrorMode.BOUNDARY
    )

    // Replays the latest state to subscribers while at least one is subscribed.
    ArgumentChecks.verifyPositive(1, "bufferSize")
    val bufferFactory = j()
    val current = AtomicReference<Any>()
    val replaySource = k(current, bufferFactory)
    val replayed = l(replaySource, withInitialState, current, bufferFactory)
    return RefCountedMessageHub(replayed)
  }
}

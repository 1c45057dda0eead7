/*
 * Decides which headset broadcasts pass through: audio-becoming-noisy intents pass only while the
 * ignore flag is disabled, and every other action always passes.
 */
package com.squareup.headset

import android.content.Intent
import android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY
import unnamed.IgnoreAudioBecomingNoisyFlag
import unnamed.isEnabled

/**
 * Filtering out ACTION_AUDIO_BECOMING_NOISY broadcasts unless the value
 * of [IgnoreAudioBecomingNoisyFlag] is false.
 */
internal class AudioBecomingNoisyFilter(private val dependencies: HeadsetDependencies) : (Intent) -> Boolean {

  /**
   * True keeps the intent; with the flag enabled, a noisy broadcast yields false and is dropped.
   */
  override fun invoke(intent: Intent): Boolean =
    when (intent.action) {
      ACTION_AUDIO_BECOMING_NOISY ->
        !dependencies.headsetStateSource.isEnabled(IgnoreAudioBecomingNoisyFlag.ignoreAudioBecomingNoisy)
      else -> true
    }
}

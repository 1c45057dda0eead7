package com.squareup.cardreaders

/**
 * The ECR reader's tones: the audio bytes of each outcome sound, which the card reader feature
 * installs in the native ECR audio. Written from its callers (the feature and the reader
 * component's factory, which name it `BackendWorkflowFactory` as well).
 */
interface EcrAudioPlayer {
  fun getAudioBytes(resource: AudioResource): ByteArray?

  enum class AudioResource {
    Success,
    Failure,
  }
}

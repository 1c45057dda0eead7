package unnamed

import androidx.camera.core.impl.EncoderProfilesProxy

/**
 * An audio MIME type together with its profile and an optional [EncoderProfilesProxy.AudioProfileProxy].
 */
data class AudioMimeInfo(
  val mimeType: String,
  val profile: Int,
  val compatibleAudioProfile: EncoderProfilesProxy.AudioProfileProxy?
)

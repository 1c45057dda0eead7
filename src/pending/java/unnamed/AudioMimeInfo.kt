package unnamed

/**
 * An audio MIME type together with its profile and an optional [AudioProfileCompat].
 */
internal data class AudioMimeInfo(
  val mimeType: String,
  val profile: Int,
  val compatibleAudioProfile: AudioProfileCompat?
)

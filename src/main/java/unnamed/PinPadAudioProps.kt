package unnamed

/**
 * What the accessible PIN pad's audio workflow is to play ([audio], none when null), and the id of
 * this request: a new id speaks or plays it again.
 */
data class PinPadAudioProps(val audio: AudioSource?, val id: String)

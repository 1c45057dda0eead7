/*
 * Menu state while a PIN is typed, handing its stored audio source and id to MenuBase.
 */
package unnamed

public data class EnteringPin(
  val digitsEnteredCount: Int,
  val selectedZone: Zone?,
  val audio: AudioSource,
  val audioUniqueId: String,
) : MenuBase() {
  override fun audioSource(): AudioSource = audio

  override fun uniqueAudioId(): String = audioUniqueId
}

package unnamed

import com.squareup.pinpad.accessibility.RealPinPadMediaPlayer

/**
 * The accessible PIN pad audio's two beep players, and the worker that ties their lifecycle to the
 * workflow.
 */
class PinPadAudioState(
  val keypadRecognizedPlayer: RealPinPadMediaPlayer,
  val confirmDigitEntryPlayer: RealPinPadMediaPlayer,
  val worker: PinPadSoundWorker,
)

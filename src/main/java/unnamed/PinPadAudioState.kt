package unnamed

/**
 * The accessible PIN pad audio's two beep players, and the worker that ties their lifecycle to the
 * workflow.
 */
class PinPadAudioState(
  val keypadRecognizedPlayer: PinPadMediaPlayer,
  val confirmDigitEntryPlayer: PinPadMediaPlayer,
  val worker: PinPadSoundWorker,
)

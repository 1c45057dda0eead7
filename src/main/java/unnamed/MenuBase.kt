package unnamed

/**
 * A state of the accessible PIN pad's workflow (`AccessiblePinPadWorkflow`: its menu, PIN entry
 * and instructions states, also named `ScreenState`): the audio it plays and the id that tells one
 * playing from the next. Written from its subclasses; the menu's and the instructions' overrides
 * name the same two members `toMenuItem`/`menuKey` and `instructionsKey`.
 */
abstract class MenuBase {
  abstract fun audioSource(): AudioSource

  abstract fun uniqueAudioId(): String
}

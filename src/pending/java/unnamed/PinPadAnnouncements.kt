package unnamed

import com.squareup.pinpad.accessibility.audio.FunctionKey

// What the accessible PIN pad's audio workflow speaks (the kinds of [Announcement]) and the beeps
// it plays, written from its `when`s over them.

/** A digit key is under the finger. */
data object DigitRecognized : Announcement

/** The keypad is below the finger. */
data object KeypadBelow : Announcement

/** More than one finger touches the pad. */
data object MultiTouchError : Announcement

/** Entry was submitted with too few digits. */
data object TooFewDigitsEntered : Announcement

/** A digit was entered past the most the PIN can have. */
data object TooManyDigitsEntered : Announcement

/** PIN entry starts. */
data object BeginPinEntry : Announcement

/** The PIN was wrong; another try follows. */
data object IncorrectPinRetry : Announcement

/** The PIN was wrong; the next try is the last. */
data object IncorrectPinFinal : Announcement

/** A function key is under the finger. */
data class FunctionFocused(val key: FunctionKey) : Announcement

/** The focused function key asks for a double tap. */
data class DoubleTapToConfirm(val key: FunctionKey) : Announcement

/** [count] digits have been entered. */
data class DigitsEntered(val count: Int) : Announcement

/** A function key was pressed. */
data class FunctionPressed(val key: FunctionKey) : Announcement

/** The beep when the keypad recognizes a finger. */
data object KeypadRecognizedBeep : AudioSource

/** The beep when a digit entry is confirmed. */
data object ConfirmDigitEntryBeep : AudioSource

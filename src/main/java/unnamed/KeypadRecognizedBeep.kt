package unnamed

/** The beep when the keypad recognizes a finger. */
data object KeypadRecognizedBeep : AudioSource

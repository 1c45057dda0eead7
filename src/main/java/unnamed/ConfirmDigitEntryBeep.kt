package unnamed

/** The beep when a digit entry is confirmed. */
data object ConfirmDigitEntryBeep : AudioSource

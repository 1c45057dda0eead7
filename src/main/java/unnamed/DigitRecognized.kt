package unnamed

/** A digit key is under the finger. */
data object DigitRecognized : Announcement

package unnamed

/** The PIN was wrong; the next try is the last. */
data object IncorrectPinFinal : Announcement

package unnamed

/** The PIN was wrong; another try follows. */
data object IncorrectPinRetry : Announcement

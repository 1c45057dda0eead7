package unnamed

/** More than one finger touches the pad. */
data object MultiTouchError : Announcement

package unnamed

/** PIN entry starts. */
data object BeginPinEntry : Announcement

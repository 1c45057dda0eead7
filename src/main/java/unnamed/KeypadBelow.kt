package unnamed

/** The keypad is below the finger. */
data object KeypadBelow : Announcement

package unnamed

/** A digit was entered past the most the PIN can have. */
data object TooManyDigitsEntered : Announcement

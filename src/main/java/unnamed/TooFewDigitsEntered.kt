package unnamed

/** Entry was submitted with too few digits. */
data object TooFewDigitsEntered : Announcement

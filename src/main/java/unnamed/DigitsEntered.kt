package unnamed

/** [count] digits have been entered. */
data class DigitsEntered(val count: Int) : Announcement

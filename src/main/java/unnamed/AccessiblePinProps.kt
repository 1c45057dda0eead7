package unnamed

/**
 * The accessible PIN pad's props: the PIN pad's own props ([pinRequest]), and whether it opens on
 * PIN entry rather than on its menu.
 */
data class AccessiblePinProps(val pinRequest: PinPadProps, val startWithPinEntry: Boolean)

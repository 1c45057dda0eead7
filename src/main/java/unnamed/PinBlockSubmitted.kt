package unnamed

/** The buyer submitted the PIN on the reader's pad (cdx's `EmvInputRender` has the reader submit its PIN block). */
object PinBlockSubmitted : EmvInput

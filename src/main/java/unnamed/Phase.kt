package unnamed

import com.squareup.pinpad.dialog.PinPadOutput

/** The entry phases the PIN pad's actions emit, written from them. */
enum class Phase : PinPadOutput { ABANDON, CANCEL, DONE, COMPLETED, INVALID }

package unnamed

import com.squareup.pinpad.dialog.SoftwarePinView

/** The padlock listener of a SoftwarePinView: its keys hand their digits and clicks to the view's PinPadCallbacks. */
class SoftwarePinListener(@JvmField val view: SoftwarePinView) : PadlockListener

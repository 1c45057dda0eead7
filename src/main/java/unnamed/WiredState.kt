package unnamed

import com.squareup.cardreaders.WirelessConnectionState

/** A connected reader linked to the device by wire, so it has no signal strength (beside [WirelessState]). */
data object WiredState : WirelessConnectionState()

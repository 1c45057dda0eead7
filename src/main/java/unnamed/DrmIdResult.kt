package unnamed

import com.squareup.drmid.DrmIdState

/** What reading the device's Widevine id gave: the state it reached and, when one was read, the id. */
class DrmIdResult(@JvmField val queryState: DrmIdState, @JvmField val id: String?)

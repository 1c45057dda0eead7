package unnamed

import com.squareup.cardreaders.RemoteCardreaderIdentifier

/**
 * The remote reader that RealCardreaders connects when remote readers are supported as DEFAULT.
 * Written from its caller; every RemoteCardreaderIdentifier compares equal, so one instance serves.
 */
object RemoteReaderDefaults {
  @JvmField val remoteReader = RemoteCardreaderIdentifier("Remote Reader")
}

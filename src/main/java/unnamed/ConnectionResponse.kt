package unnamed

import java.net.HttpURLConnection

/** An opened connection, handed back with its kind. */
class ConnectionResponse(@JvmField val kind: Byte, @JvmField val connection: HttpURLConnection)

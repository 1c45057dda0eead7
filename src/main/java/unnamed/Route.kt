package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

import okhttp3.Address
import okhttp3.HttpUrl
import okhttp3.internal.toCanonicalHost

/**
 * Routes describe connections made with servers.
 */
class Route(
    val address: Address,

    /**
     * Returns the [Proxy] of this [Route], which may be [Proxy.NO_PROXY], is guaranteed
     * not to be null.
     */
    val proxy: Proxy, socketAddress: InetSocketAddress
) {
    /**
     * Resolved address that corresponds to the address of a proxy,
     * or resolved address of the origin server in case of a direct connection.
     */
    val socketAddress: InetSocketAddress

    init {
        this.socketAddress = socketAddress
    }

    /**
     * Equality uses all three fields, and hashCode combines the same three so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Route
                && other.address == address && other.proxy == proxy
                && other.socketAddress == socketAddress)
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    /**
     * If the host text equals the resolved address text, the output is "host:port" only. Otherwise
     * the URL port appears only when it differs from the socket port, followed by " at " or " via
     * proxy " and the socket address.
     */
    override fun toString(): String {
        val result = StringBuilder()
        val url: HttpUrl = address.url
        val hostName: String = url.host
        // An unresolved socket address has no InetAddress, so this is null and "<unresolved>" is
        // printed.
        val hostAddress: String? = socketAddress.getAddress()?.getHostAddress()
        val hostString: String? = if (hostAddress != null) hostAddress.toCanonicalHost() else null
        // A host containing a colon, as an IPv6 literal does, is bracketed, e.g. "[::1]".
        val hostHeader =
            if (hostName.contains(":")) "[$hostName]"
            else hostName
        result.append(hostHeader)
        if (url.port != socketAddress.getPort() || hostName == hostString) {
            result.append(":").append(url.port)
        }

        if (hostName != hostString) {
            if (proxy == Proxy.NO_PROXY) {
                result.append(" at ")
            } else {
                result.append(" via proxy ")
            }
            if (hostString == null) {
                result.append("<unresolved>")
            } else if (hostString.contains(":")) {
                result.append("[").append(hostString).append("]")
            } else {
                result.append(hostString)
            }
            result.append(":").append(socketAddress.getPort())
        }

        return result.toString()
    }
}

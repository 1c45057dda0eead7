// Stand-in for Datadog session replay's resource hashes entry (session replay is not served): the
// resources already sent, with the time of the last update, as the tree's serializer writes them.
package unnamed

class ResourceHashState(val lastUpdateDateNs: Long, val resourceHashes: List<Any?>)

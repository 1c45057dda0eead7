// Stand-in for shaded Bugsnag's UnknownConnectivity (Bugsnag is not served): the state reported when no
// ConnectivityManager is at hand: always connected, access state "unknown".
package shadow.com.bugsnag.android

object UnknownConnectivity : Connectivity {
    override fun registerForNetworkChanges() {}

    override fun hasNetworkConnection(): Boolean = true

    override fun retrieveNetworkAccessState(): String = "unknown"
}

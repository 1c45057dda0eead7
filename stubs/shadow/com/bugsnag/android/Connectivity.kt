// Stand-in for shaded Bugsnag's Connectivity (Bugsnag is not served): the network state a tracker reports.
package shadow.com.bugsnag.android

interface Connectivity {
    fun registerForNetworkChanges()

    fun hasNetworkConnection(): Boolean

    fun retrieveNetworkAccessState(): String
}

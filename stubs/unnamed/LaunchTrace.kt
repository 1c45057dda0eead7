// Stand-in for papa's launch trace state (papa is not served): whether the "App Launch" async
// trace section is open.
package unnamed

object LaunchTrace {
    @JvmField var active: Boolean = false
}

// Stand-in for papa's Perfs (papa is not served): only the app start data it keeps for the process, which papa
// fills in at start and its idle handler (the tree's AppStartIdleHandler) updates, and why it is missing when papa
// recorded none.
package unnamed

object AppStartState {
  lateinit var appStartData: AppStartInfo

  val hasAppStartData: Boolean
    get() = ::appStartData.isInitialized

  const val unavailableReason: String = "App start was not recorded in this process"
}

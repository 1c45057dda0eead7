// Stand-in for papa's Perfs (papa is not served): only the app start data it keeps for the process, which papa
// fills in at start and its idle handler (the tree's AppStartIdleHandler) updates.
package unnamed

object AppStartState {
  lateinit var appStartData: AppStartInfo
}

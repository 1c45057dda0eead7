// Stand-in for papa's AppVisibilityState (papa is not served): whether the app had a visible window.
package papa

enum class AppVisibilityState {
  VISIBLE,
  INVISIBLE,
}

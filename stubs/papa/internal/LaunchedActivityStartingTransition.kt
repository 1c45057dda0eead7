// Stand-in for papa's LaunchedActivityStartingTransition (papa is not served): how a launched
// activity came to its first resume.
package papa.internal

enum class LaunchedActivityStartingTransition {
  CREATED_NO_STATE,
  CREATED_WITH_STATE,
  STARTED,
}

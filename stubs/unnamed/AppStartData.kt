// Stand-in for papa's sealed AppStart (papa is not served): the app start data (AppStartInfo) when papa recorded it,
// else AppStartUnavailableData with the reason.
package unnamed

sealed class AppStartData

class AppStartUnavailableData(@JvmField val reason: String) : AppStartData()

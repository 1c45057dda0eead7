/*
 * A SealedState holding a ParameterList, which getParams returns as is.
 */
package unnamed

internal data class Initialized(
  @JvmField val params: ParameterList
) : SealedState(), ParamsProvider {
  override fun getParams(): ParameterList = params
}

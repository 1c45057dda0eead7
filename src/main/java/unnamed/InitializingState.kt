package unnamed

/**
 * The card readers set up with their [params] (the payments SDK's `setupCardreaders` publishes it),
 * waiting for the native library; RealCardreaders connects the readers from it once the library's
 * loader calls back (`onComplete`), moving on to [Initialized].
 */
data class InitializingState(
  @JvmField val params: ParameterList
) : SealedState(), ParamsProvider {
  override fun getParams(): ParameterList = params
}

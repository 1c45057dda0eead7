package unnamed

/**
 * As a data class, equality, hashCode and copy depend only on params.
 */
internal data class Initialized(
  override val params: ParameterList
) : SealedState(), ParamsProvider

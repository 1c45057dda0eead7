package unnamed

class FeatureFlagsHolder(
  override val featureFlagsClient: Clock2
) : ConnectionPoolFlags, FeatureFlagsClientProvider {
  /**
   * A delegated property, so every read goes through ShareConnectionPoolFlag's getValue.
   */
  val shareConnectionPoolEnabled by ShareConnectionPoolFlag
}

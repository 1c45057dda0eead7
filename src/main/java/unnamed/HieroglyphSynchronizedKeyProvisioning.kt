package unnamed

/**
 * Whether ECR keys are read under the key provider's shared lock, so that a read never meets a key
 * being provisioned. Written from its caller (RealHieroglyphKeyProvider); the key is its name's,
 * the default off.
 */
object HieroglyphSynchronizedKeyProvisioning : FeatureFlag4(
  "hieroglyph-synchronized-key-provisioning", DefaultFlagValueProvider.INSTANCE, false, null, 24
)

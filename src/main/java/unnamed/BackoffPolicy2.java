package unnamed;

/**
 * The merchant's composite-token target of a flag: the flags mapper sends such flags with the
 * MERCHANT user context, the variation targets read it as CompositeToken.
 */
public final class BackoffPolicy2 implements FlagValueProvider {
}

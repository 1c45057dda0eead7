package unnamed;

/**
 * The registry that DelegateHolder's default kinds keep beside their map. Written from that caller:
 * it only builds one, and no file reads it, so it has no members.
 */
public final class SubscriptionRegistry {
}

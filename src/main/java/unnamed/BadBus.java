package unnamed;

/**
 * The component's event bus that the audio (squarewave) reader's dependencies take, one per
 * component (SwitchingProvider2.BAD_BUS under DoubleCheck). Written from its callers: they take it
 * and pass it on (MultiProviderFactory kind 0 reads it as its second provider); none posts to it or
 * reads from it, so it has no member.
 */
public final class BadBus {
}

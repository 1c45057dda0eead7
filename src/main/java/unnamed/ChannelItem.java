package unnamed;

/**
 * The element of the channel that SwitchFunction0's kind 21 reads (its result is cast to it). Written from that
 * caller, which reads nothing from it, so it has no members; no file builds a kind-21 SwitchFunction0.
 */
public class ChannelItem {
}

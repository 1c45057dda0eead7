package unnamed;

/**
 * The holder that DelegateHolder's kind 1 keeps as its primary. Written from that caller, which
 * only stores it, so it has no members.
 */
public class StateHolderBase {
}

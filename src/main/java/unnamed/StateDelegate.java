package unnamed;

/**
 * What `DelegateHolder3` is taken as: a holder of the state it delegates to. Written from that
 * class, its one implementer; no file reads a member through it.
 */
public interface StateDelegate {
}

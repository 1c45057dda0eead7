package unnamed;

/**
 * The arguments of an event that ReactDebugSupport.emitEvent sends (written from that interface). Written empty: no file calls a member of it.
 */
public interface EventArgs {}

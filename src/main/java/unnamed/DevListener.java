package unnamed;

/**
 * The listener ReactDebugSupport.setDevSupportListener takes (written from that interface). Written empty: no file calls a member of it.
 */
public interface DevListener {}

package unnamed;

/**
 * A module that ReactDebugSupport.registerModule registers under a name (written from that interface). Written empty: no file calls a member of it.
 */
public interface ModuleHandler {}

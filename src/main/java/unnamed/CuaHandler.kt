package unnamed

/**
 * The handler a `CuaElement` hands to its node (R8 kept only its name). Written from its callers,
 * which compare it and read no member of it.
 */
interface CuaHandler

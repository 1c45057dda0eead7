package unnamed

/**
 * A definition that a thunk wraps on demand. Written from its caller (SwitchThunk kind 7 hands it to
 * [DefinitionWrapper]); the case calls no member of it.
 */
interface Definition

/**
 * Holds the [definition] it was made for. Written from its caller (SwitchThunk kind 7, which returns a new one
 * around its payload each time it is invoked).
 */
class DefinitionWrapper(val definition: Definition)

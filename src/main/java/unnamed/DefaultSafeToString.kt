package unnamed

/**
 * What SafeToStringable.safeToString gives where a type adds nothing of its own: the simple class
 * name, so no field appears (as SafeToStringBase does for Java classes). The call sites read it as
 * safeToStringImpl(), defaultSafeToString() and toSafeString(this); this is the one name.
 */
fun SafeToStringable.defaultSafeToString(): String = javaClass.simpleName

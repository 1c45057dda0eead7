package unnamed

/**
 * An EBT event, named by its name.
 */
abstract class EbtEvent(val name: String)

package unnamed

/**
 * The loader that SchedulerHelper's kind 20 keeps in primary. No file calls a member of it.
 */
interface ValueLoader

package unnamed

/**
 * The options that SchedulerHelper's kind 20 keeps in secondary. No file calls a member of it.
 */
interface LoadOptions

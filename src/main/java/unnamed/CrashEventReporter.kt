package unnamed

/** Reports a named event with its data to the crash reporter. */
interface CrashEventReporter {
    fun reportEvent(name: String, data: Map<String, *>)
}

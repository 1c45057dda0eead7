package unnamed

/** Whether the crash reporter is on. */
interface CrashReporterEnabledCheck {
    val isEnabled: Boolean
}

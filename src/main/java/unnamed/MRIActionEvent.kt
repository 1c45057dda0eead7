package unnamed

/**
 * An MRI step that failed, as Metron logs it: the step (for a signal, its handler's name) and what it
 * threw. Written from its caller (`SignalsCollector`, when a signal handler times out or fails).
 */
class MRIActionEvent(val action: String, val error: Throwable) : LogMessage

/*
 * Wraps a single LoggedEvent as a CdpLogger, compared by that event.
 */
package unnamed

internal data class Es1Log(val log: LoggedEvent) : CdpLogger

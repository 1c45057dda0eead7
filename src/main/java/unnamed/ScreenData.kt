package unnamed

/**
 * The screen data a CDP screen log (CdpLog) carries: an EmptyScreenData for a page metric, else a
 * CdpData with the event's name (TaggedRunnable's relay and MetronCdpMetricForwarder), a CdpEvent
 * for a user journey (CdpUserJourneyHandler). No caller reads a member through it. Written from its
 * callers.
 */
interface ScreenData

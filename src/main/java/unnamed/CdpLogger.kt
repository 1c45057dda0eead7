package unnamed

/**
 * A log the log relay hands its listeners (ChangeListener2.onChanged): the CDP screen log CdpLog,
 * the ES1 event Es1Log, an ES2 event. No caller reads a member through it. Written from its callers
 * and implementations.
 */
interface CdpLogger

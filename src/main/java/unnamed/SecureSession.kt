package unnamed

/**
 * A connected reader's secure session with the server, as its snapshot ([ConnectedSmartCardreader]) carries it: the
 * snapshot takes the readiness rendering's secure session result, of which this is one kind. Written from its callers.
 */
abstract class SecureSession : SecureSessionReadiness

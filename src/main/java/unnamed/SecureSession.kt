package unnamed

/**
 * A connected reader's secure session with the server, as its snapshot ([ConnectedSmartCardreader]) carries it.
 * Written from its callers.
 */
abstract class SecureSession

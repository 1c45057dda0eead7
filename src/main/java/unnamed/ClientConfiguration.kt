package unnamed

/** The configuration a client is set up with. */
interface ClientConfiguration

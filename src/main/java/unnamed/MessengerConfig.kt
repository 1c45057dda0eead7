package unnamed

/**
 * The reader messenger's feature configuration, handed to the card reader and system features, which call no member of it. Written from its callers; they name it `RealCardreaderMessengerFeatureConfig`, `SquidConfig` and `SystemFeatureDelegate` as well.
 */
interface MessengerConfig

package unnamed

/** A reader's connection failed; ConnectFailedCollector makes it from OnConnectFailed. */
data object ConnectFailedEvent : CardReaderFeatureEvent

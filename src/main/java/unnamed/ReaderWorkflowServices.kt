package unnamed

import com.squareup.cardreaders.CardreaderIdentifier

/**
 * What one reader's workflow (CardreaderWorkflow) is given and calls: its props and the services
 * its render runs as side effects. Written from that caller, with only the members it calls; the
 * services it takes but never calls are bare types.
 */
data class CardreaderState(val cardreaderId: CardreaderIdentifier)

/** Keeps a reader's serial number once it is ready. */
interface ReaderInfoStore {
  suspend fun storeSerialNumber(cardreaderId: CardreaderIdentifier, serialNumber: String)
}

/** Sets up reduced charging on a ready reader that has the capability. */
interface ReaderConfigurationStore {
  suspend fun configureReducedCharging(state: ReaderState)
}

/** Keeps a connected reader's feature flags in step (while it starts up and once ready). */
interface ReaderFlagsSync {
  suspend fun sync(cardreaderId: CardreaderIdentifier, state: ReaderState)
}

interface ReaderService

interface ActionSink

interface DeviceSettings

interface ReaderPreferences

interface ReaderClock

/** Logs a ready reader's PCI compliance from its readiness, once per stay in that state. */
interface ReaderAnalytics {
  suspend fun logPciCompliance(readiness: ReaderReadinessRendering)
}

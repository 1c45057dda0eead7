/*
 * Writes crash diagnostics into a CrashMetadataSink, with kind choosing both how source is cast
 * and what gets logged. For kind 0, each current card reader becomes one CONNECTED_HARDWARE tab
 * event, whose detail text is built line by line from the reader's type and state. Kind 1 treats
 * source as a feature set and logs a FEATURES tab list. Every other kind maps active user journeys
 * into two MISC lists. A source of the wrong type for its kind fails with ClassCastException at
 * the cast.
 */
package unnamed

import com.squareup.cardreaders.ConnectedReader
import com.squareup.cardreaders.RealCardreaders
import com.squareup.crash.CrashMetadata.ErrorType
import com.squareup.crash.CrashMetadata.Tab
import com.squareup.userjourney.JourneyRepository
import com.squareup.util.Strings

/**
 * Logs crash metadata from one source, chosen by [kind]: 0 logs a tab event per card reader
 * of [source], 1 logs the enabled features in [source], any other value logs the active user
 * journeys of [source].
 */
class CrashMetadataLogger3(
  @JvmField val kind: Byte,
  @JvmField val source: Any?
) : CrashMetadataLogger {

  /**
   * Fixes kind to 1, so the set is always handled by the feature branch.
   */
  constructor(enabledFeatures: Set<*>) : this(1, enabledFeatures)

  override fun logCrashMetadata(
    e: Throwable?,
    type: ErrorType,
    crashMetadataSink: CrashMetadataSink
  ) {
    when (kind.toInt()) {
      0 -> {
        // Iterates the list held in readers.value at the time of the call. With no readers,
        // nothing is logged.
        for (reader: CardReaderInfo in (source as RealCardreaders).readers.value) {
          val title = "Reader ${reader.readerConfig.identifier()}"
          val eventDetails = StringBuilder().apply {
            appendLine("state_name: ${reader.javaClass.simpleName}")
            appendLine("identifier: ${reader.readerConfig.identifier()}")
            // The reader's displayName is written under the serial_number label, and it reads
            // "Unknown" when null.
            appendLine("serial_number: ${reader.displayName ?: "Unknown"}")
            // The safe cast means a reader of another type, or one with a null firmware version,
            // reads "Unknown".
            appendLine("firmware_version: ${(reader as? ConnectedSmartCardreader)?.firmwareVersion ?: "Unknown"}")

            if (reader is CardReaderEntry) {
              val deviceReader: CardReaderEntry = reader as CardReaderEntry
              appendLine("connection_id: ${deviceReader.controller.id}")
              appendLine("type: ${deviceReader.readerType.name}")
              appendLine("device_id: ${deviceReader.label}")
            }

            // Connected readers get the hardware state lines. Otherwise, ReaderConnectionState
            // readers get the disconnect lines. A reader matching neither gets only the lines
            // above.
            if (reader is ConnectedReader) {
              with(reader as ConnectedSmartCardreader) {
                appendLine("card_inserted: $cardInserted")
                appendLine("secure_session: ${secureSession.javaClass.simpleName}")
                // Battery states other than a level or no battery add no line.
                when (val battery = batteryState) {
                  is BatteryLevelState -> {
                    appendLine("battery_percentage: ${battery.level}")
                  }
                  NoBatteryState -> {
                    appendLine("battery_percentage: No battery")
                  }
                  else -> {
                    // Ignore
                  }
                }
                appendLine("tamper_state: ${tamperState.javaClass.simpleName}")
                appendLine("dip_slot_disabled: $dipSlotDisabled")
                // Connection states other than wired or wireless add no line.
                when (val connectionState = wirelessConnectionState) {
                  WiredState -> {
                    appendLine("wireless_connection_signal: Wired")
                  }
                  is WirelessState -> {
                    appendLine("wireless_connection_signal: ${connectionState.signalStrength.name}")
                  }
                  else -> {
                    // Ignore
                  }
                }
              }
            } else if (reader is ReaderConnectionState) {
              with(reader as ReaderConnectionState) {
                // With no disconnectReason, the reason reads "Unknown" and was_disconnected reads
                // "null".
                appendLine("disconnect_reason: ${disconnectReason?.cause?.javaClass?.simpleName ?: "Unknown"}")
                appendLine("was_disconnected: ${disconnectReason?.wasDisconnected}")
              }
            }
          }.toString()


          // Logs one tab event per reader, titled with the same identifier that also appears in
          // the details.
          crashMetadataSink.logTabEvent(Tab.CONNECTED_HARDWARE, title, eventDetails)
        }
      }
      1 -> {
        // Any element in the feature set, or in the sorted result, fails through IteratorErrors.
        val enabledFeatures = source as Set<*>
        val featureNames = ArrayList<String>(enabledFeatures.size)
        val featureIterator = enabledFeatures.iterator()
        if (featureIterator.hasNext()) {
          throw IteratorErrors.unexpectedElement(featureIterator)
        }
        val sortedNames = featureNames.sorted()
        val featuresMetadata = ArrayList<String>(sortedNames.size)
        val sortedIterator = sortedNames.iterator()
        if (sortedIterator.hasNext()) {
          throw IteratorErrors.unexpectedElement(sortedIterator)
        }
        // The list is logged under the key "featuresMetadata".
        crashMetadataSink.logTabList(Tab.FEATURES, "featuresMetadata", featuresMetadata)
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val userJourneys = (source as JourneyRepository).activeUserJourneys() as List<ActiveUserJourney>
        // Journey names are converted to kebab case. The ids below are mapped from the same list,
        // so index i refers to the same journey in both lists.
        val journeyNames = userJourneys.map { Strings.toKebabCase(it.name) }
        val sink = crashMetadataSink
        sink.logTabList(Tab.MISC, "activeUserJourneyNames", journeyNames)
        sink.logTabList(Tab.MISC, "activeUserJourneyIds",
          userJourneys.map { it.id.toString() })
      }
    }
  }
}

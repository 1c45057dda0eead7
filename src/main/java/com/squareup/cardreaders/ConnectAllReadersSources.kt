/*
 * Rebuilds the persisted set of connected readers from the current sources and writes it to the
 * store's key-value source. Only sources whose id is a BleCardreaderIdentifier survive: other ids
 * map to null and are dropped, and toSet removes duplicates.
 */
package com.squareup.cardreaders

import logcat.LogPriority
import logcat.LogcatLogger
import unnamed.CardreaderMetadata
import unnamed.CardreaderSource
import unnamed.SavedCardreader

internal class ConnectAllReadersSources(
  private val cardreaders: RealCardreaders
) : Function1<Map<CardreaderIdentifier, CardreaderSource>, Unit> {

  override fun invoke(sources: Map<CardreaderIdentifier, CardreaderSource>) {
    val ids = sources.values
    val store = cardreaders.store

    val connected = ConnectedCardreaders(
        ids
            .map {
              when (val identifier = it.id) {
                is BleCardreaderIdentifier -> {
                  val saved =
                    store.settings.value.readers
                        .find { savedCardreader -> savedCardreader.identifier == identifier }
                  // Metadata is reused from the saved reader whose identifier equals this one;
                  // with no match, CardreaderMetadata(null) is used instead.
                  val metadata = saved?.metadata ?: CardreaderMetadata(null)
                  // The identifier is rebuilt from address and name with its third argument false,
                  // whatever the source's own value was.
                  SavedCardreader(BleCardreaderIdentifier(identifier.address, identifier.name, false), metadata)
                }
                else -> null
              }
            }
            .mapNotNull { it }
            .toSet()
    )

    // Verbose log point; no message is built.
    val priority = LogPriority.VERBOSE
    LogcatLogger.isInstalled

    // The whole set replaces what was stored, so a reader without a BLE source disappears from it.
    store.keyValueSource.set(connected)
  }
}

package com.squareup.cardreaders

import logcat.LogPriority
import unnamed.CardreaderSource
import unnamed.ConnectedCardreaders
import unnamed.Logger7
import unnamed.SavedCardreader
import unnamed.SavedMetadata

internal class ConnectAllReadersSources(
  private val cardreaders: RealCardreaders
) : Function1<Map<CardreaderIdentifier, CardreaderSource>, Unit> {

  override fun invoke(sources: Map<CardreaderIdentifier, CardreaderSource>) {
    val ids = sources.values
    val store = cardreaders.store

    val connected = ConnectedCardreaders(
        ids
            .map {
              // Only BLE sources are stored; any other identifier type maps to null and is dropped
              // by mapNotNull.
              when (val identifier = it.id) {
                is BleCardreaderIdentifier -> {
                  val saved =
                    store.settings.value.get().readers
                        .find { savedCardreader -> savedCardreader.identifier == identifier }
                  // A reader with no saved entry gets empty metadata, and a saved reader keeps its
                  // metadata.
                  val metadata = saved?.metadata ?: SavedMetadata(null, null)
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
    Logger7.logger

    // The stored value is built only from the current sources.
    store.keyValueSource.set(connected)
  }
}

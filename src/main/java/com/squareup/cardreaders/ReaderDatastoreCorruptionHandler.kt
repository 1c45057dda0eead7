package com.squareup.cardreaders

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/**
 * Corruption handler that returns a blank [Preferences] object when the
 * data store is corrupted.
 */
internal val readerDatastoreCorruptionHandler = ReplaceFileCorruptionHandler<Preferences> {
  // Return a blank set of preferences when data store is corrupted
  emptyPreferences()
}

package com.squareup.tinysweeper

import java.util.UUID

/**
 * Loads the installationId from `SharedPreferences`, storing a random one first if none is there.
 */
internal class InstallationIdLoader(
  private val backingStore: InstallationIdProvider
) : () -> String {
  override fun invoke(): String {
    // A new id is written only when none exists, so later calls return the same id.
    if (!backingStore.context.getSharedPreferences("installation_id", 0).contains("installation_id")) {
      val randomId = UUID.randomUUID()
      backingStore.context.getSharedPreferences("installation_id", 0).edit()
        .putString("installation_id", randomId.toString())
        .apply()
    }

    // apply() updates the in-memory preferences at once, so this read sees the id just stored.
    return backingStore.context.getSharedPreferences("installation_id", 0).getString("installation_id", null)!!
  }
}

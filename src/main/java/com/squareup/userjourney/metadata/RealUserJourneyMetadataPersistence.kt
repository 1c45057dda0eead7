/*
 * Reads and writes journey metadata as JSON in one file using Gson. Loading returns null when the
 * file is missing or reading fails. Load and write failures are both reported to the logger under
 * the FOUNDATION team instead of being thrown.
 */
package com.squareup.userjourney.metadata

import com.google.gson.Gson
import com.squareup.owners.Team
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import unnamed.MetadataHolder
import unnamed.MetronLogger
import unnamed.UserJourneyMetadataPersistence

class RealUserJourneyMetadataPersistence(
  private val file: File,
  private val gson: Gson,
  private val logger: MetronLogger
) : UserJourneyMetadataPersistence {

  override suspend fun loadMetadata(): MetadataHolder? {
    return if (!file.exists()) {
      null
    } else {
      // Any Throwable, including a JSON parse error, yields null.
      try {
        FileReader(file).use { reader ->
          gson.fromJson(reader, MetadataHolder::class.java)
        }
      } catch (e: Throwable) {
        logger.reportError(Team.FOUNDATION, e)
        null
      }
    }
  }

  override suspend fun persist(metadata: MetadataHolder) {
    // A write failure is reported; the stored file may then be partly written.
    try {
      // FileWriter replaces the file's previous contents.
      FileWriter(file).use { writer -> gson.toJson(metadata, writer) }
    } catch (e: Throwable) {
      logger.reportError(Team.FOUNDATION, e)
    }
  }
}

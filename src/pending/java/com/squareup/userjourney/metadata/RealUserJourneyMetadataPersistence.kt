package com.squareup.userjourney.metadata

import java.io.FileReader
import unnamed.MetadataHolder

class RealUserJourneyMetadataPersistence : UserJourneyMetadataPersistence {

  override suspend fun loadMetadata(): MetadataHolder? {
    // A missing file gives null unreported; a read or parse failure is reported, then null.
    return if (!file.exists()) {
      null
    } else {
      try {
        FileReader(file).use { reader ->
          gson.fromJson(reader, MetadataHolder::class.java)
        }
      } catch (e: Throwable) {
        reportError(e)
        null
      }
    }
  }
}

/*
 * Defines reader inputs for building a local firmware update. Its only case asks for the update
 * assets that match a given manifest, and it compares requests by the bytes of that manifest.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
public sealed interface LocalFirmwareUpdateBuilderMessage: ReaderMessage.ReaderInput, java.io.Serializable {

  @Serializable
  data class RequestFirmwareUpdateAssets(
    val speManifest: ByteArray,
  ): LocalFirmwareUpdateBuilderMessage, java.io.Serializable {

    // Compares the manifest by content rather than by array reference.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestFirmwareUpdateAssets) return false
      if (!speManifest.contentEquals(other.speManifest)) return false
      return true
    }

    /**
     * The hash is taken from the array contents so that it agrees with equals: two requests whose
     * manifests hold the same bytes give equal hashes.
     */
    override fun hashCode(): Int = speManifest.contentHashCode()
  }

  companion object
}

/*
 * Defines the system-feature inputs a reader can receive, as one closed family of commands: some
 * are singleton objects with no data, others are data classes carrying flags, bytes or a timeout.
 * Every case is serializable both through kotlinx.serialization and Java serialization, and code
 * can match over the cases exhaustively.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
sealed interface SystemFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  object CrashLcrDevOnly : SystemFeatureMessage

  @Serializable
  object InitializeSystemFeature : SystemFeatureMessage

  @Serializable
  data class SetFeatureFlags(
    val featureFlags: Map<String, Boolean>
  ) : SystemFeatureMessage

  @Serializable
  data class SendFeatureFlagResponse(
    val responseData: ByteArray
  ) : SystemFeatureMessage {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
      // A reference to itself returns true at once, before any array comparison.
      if (other === this) return true
      if (other !is SendFeatureFlagResponse) return false
      return responseData.contentEquals(other.responseData)
    }

    override fun hashCode(): Int = responseData.contentHashCode()
  }

  @Serializable
  object RequestSystemInfo : SystemFeatureMessage

  @Serializable
  data class GetReaderFeatureFlag(
    val featureFlag: String
  ) : SystemFeatureMessage

  @Serializable
  object GetReaderFeatureFlagDefaults : SystemFeatureMessage

  @Serializable
  data class OverrideReaderFeatureFlag(
    val featureFlags: Map<String, Boolean>
  ) : SystemFeatureMessage

  @Serializable
  data class SetBleHostId(
    val hostId: Byte
  ) : SystemFeatureMessage

  @Serializable
  data class SendCachedFeatureFlagResponse(
    val requestData: ByteArray,
    val responseData: ByteArray
  ) : SystemFeatureMessage {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SendCachedFeatureFlagResponse) return false
      // The request bytes are checked first, and a mismatch returns false without looking at the
      // response bytes.
      if (!requestData.contentEquals(other.requestData)) return false
      if (!responseData.contentEquals(other.responseData)) return false
      return true
    }

    override fun hashCode(): Int {
      // Multiplying by 37 makes order matter: request hash 2 and response hash 5 give 79, while
      // swapping them gives 187.
      val result = requestData.contentHashCode() * 37
      return responseData.contentHashCode() + result
    }
  }

  @Serializable
  data class SendDisconnectNotification(
    val timeout: Long
  ) : SystemFeatureMessage
}

/*
 * Defines the serializable messages, each a ReaderOutput and also java.io.Serializable, that
 * report card reader feature setup, comms version checks, feature flag results, transport events,
 * trace id changes and continuous-command callbacks. Events with no payload are singleton objects,
 * while those with data are data classes that carry a CardreaderResult, a version result with its
 * numbers, or an id. The outer class holds no state and only groups these types.
 */
package com.squareup.cardreader

import unnamed.SafeToStringable
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import kotlinx.serialization.Serializable

class CardReaderFeatureOutput {

  // FEATURE LIFECYCLE STATUS
  @Serializable
  object OnCardReaderFeatureInitialized : ReaderOutput, java.io.Serializable
  @Serializable
  data class OnCardReaderFeatureFailed(val error: CardreaderResult) : ReaderOutput, java.io.Serializable

  /**
   * The first four are the first commit's; the callers (CardReaderResultMapper, the cardreader
   * feature) name the native results' constants, added in the order the mapper lists them.
   */
  @Serializable
  enum class CardreaderResult {
    /**
     * Both kotlinx.serialization and Java serialization encode enum constants by name, so renaming
     * any constant here changes the encoded form, while reordering them does not.
     */
    SUCCESS,

    TIME_OUT,

    FEATURE_DISABLED,

    FAILED,

    CardreaderResultSuccess,
    CardreaderResultInvalidParameter,
    CardreaderResultOutOfMemory,
    CardreaderResultNotInitialized,
    CardreaderResultNotTerminated,
    CardreaderResultAlreadyInitialized,
    CardreaderResultEndpointNotRegistered,
    CardreaderResultEndpointAlreadyRegistered,
    CardreaderResultFeatureNotEnabled,
    CardreaderResultFeatureAlreadyEnabled,
    CardreaderResultSendMsgEndpointBackPressure,
    CardreaderResultSendMsgNotConnected,
    CardreaderResultCommsError,
    CardreaderResultDecodeFailed,
    CardreaderResultProtocolIncompatible,
  }

  /**
   * Pairs a CommsVersionResult with the transport, app and endpoint version numbers, all carried
   * as plain Int values.
   */
  @Serializable
  data class OnCommsVersionAcquired(
    val resultValue: CommsVersionResult,
    val transportVersion: Int,
    val appVersion: Int,
    val endpointVersion: Int
  ) : ReaderOutput, java.io.Serializable

  @Serializable
  enum class CommsVersionResult {
    NO_VERSION,

    NOT_LATEST_VERSION,

    LATEST_VERSION
  }

  /**
   * Carries the flag names and their default values as two separate lists; this class does not
   * check that their sizes match.
   */
  @Serializable
  data class LcrFeatureFlagDefaultsReceived(
    val names: List<String>,
    val defaults: List<Boolean>
  ) :
    ReaderOutput, java.io.Serializable

  @Serializable
  data class LcrFeatureFlagsFailed(val error: CardreaderResult) : ReaderOutput, java.io.Serializable

  @Serializable
  object LcrFeatureFlagsSuccess : ReaderOutput, java.io.Serializable

  // TRANSPORT LIFECYCLE CALLBACKS
  @Serializable
  object OnConnectSuccess : ReaderOutput, java.io.Serializable

  @Serializable
  object OnConnectFailed : ReaderOutput, java.io.Serializable

  @Serializable
  object OnRpcServerDisconnect : ReaderOutput, java.io.Serializable

  @Serializable
  object OnReaderError : ReaderOutput, java.io.Serializable

  @Serializable
  data class OnReaderReady(val readerType: CardreaderType) : ReaderOutput, java.io.Serializable

  /**
   * Carries the new id as a string together with the TraceIdType that says which kind of trace id
   * changed.
   */
  @Serializable
  data class OnTraceIdChanged(val traceId: TraceIdType, val id: String) :
    ReaderOutput, java.io.Serializable

  @Serializable
  enum class TraceIdType {
    READER,
    READER_HEALTH_MONITOR,
    // The kinds the trace id handler (TraceIdHandler, TraceIdTypeSwitchMap) tells apart, written from it.
    None,
    Unknown,
    ConnectionCounter,
    ConnectionSession,
    Checkout
  }

  // CONTINUOUS COMMANDS
  @Serializable
  data class OnReportError(val endPoint: Int, val message: String) :
    ReaderOutput,
    java.io.Serializable,
    SafeToStringable {
    /**
     * Returns the generated data class toString, so both endPoint and the full message text appear
     * in the result.
     */
    override fun safeToString(): String {
      return toString()
    }
  }

  @Serializable
  object OnEcrCallbackRecvd : ReaderOutput, java.io.Serializable
}

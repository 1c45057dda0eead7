/*
 * Drives a native simple card read feature through JNI for init, card read, tap-to-set-up and
 * cancel. Each message's native result is converted into an ScrResult and wrapped with the message
 * in a SimpleCardReadFeatureResult. That result is both sent to eventSink and returned. Every
 * command after init reads initializedFeaturePointer and throws until init has produced a native
 * feature. release terminates, cleans up and frees that feature in order.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.lcr.CrScrCardType
import com.squareup.cardreader.lcr.CrScrFeatureResult
import com.squareup.cardreader.lcr.SimpleCardReadFeatureNativeJNI
import unnamed.Closeable2
import unnamed.NativeHandle
import unnamed.SimpleCardReadFeatureConfig

class SimpleCardReadFeatureHandler(
  private val eventSink: ReaderOutputForwarder,
  private val readerContext: CardReaderFeatureHandler,
  config: SimpleCardReadFeatureConfig?,
) : ReaderMessageHandler, Closeable2 {
  /**
   * Null before init, and also when the native init returned 0.
   */
  private var featurePointer: NativeHandle? = null

  // Fails like an uninitialized lateinit property until the native feature exists.
  private val initializedFeaturePointer: NativeHandle
    get() = featurePointer
      ?: throw UninitializedPropertyAccessException(
        "lateinit property featurePointer has not been initialized",
      )

  /**
   * Skipped when no native feature exists. Otherwise it runs term, then JNI cleanup, then free, so
   * the handle is freed last.
   */
  override fun release() {
    if (featurePointer != null) {
      CrScrFeatureResult.swigToEnum(
        SimpleCardReadFeatureNativeJNI.cr_scr_term(featurePointer!!.pointer),
      )
      SimpleCardReadFeatureNativeJNI.cleanup_jni_resources_scr_feature(featurePointer!!.pointer)
      CrScrFeatureResult.swigToEnum(
        SimpleCardReadFeatureNativeJNI.cr_scr_free(
          featurePointer!!.pointer,
        ),
      )
    }
  }

  override fun handleInput(
    input: ReaderInput,
    session: CardReaderFeatureHandler?,
  ): ReaderOutput {
    // Any input that is not a SimpleCardReadFeatureMessage fails here with a ClassCastException.
    val message = input as SimpleCardReadFeatureMessage
    val output: CrScrFeatureResult = when (message) {
      SimpleCardReadFeatureMessage.InitializeSimpleCardReadFeature -> {
        // The native init gets the reader context's native pointer and this handler.
        val nativePointer = SimpleCardReadFeatureNativeJNI.scr_feature_init(
          readerContext.featurePointer.pointer,
          this,
        )

        // A 0 return leaves featurePointer null, so later commands throw
        // UninitializedPropertyAccessException.
        featurePointer = if (nativePointer != 0L) {
          NativeHandle().apply { pointer = nativePointer }
        } else {
          null
        }

        // Init always reports success, even when the native init returned 0.
        CrScrFeatureResult.CR_SCR_RESULT_SUCCESS
      }
      is SimpleCardReadFeatureMessage.StartReadCard -> {
        CrScrFeatureResult.swigToEnum(
          SimpleCardReadFeatureNativeJNI.scr_read_card(
            initializedFeaturePointer.pointer,
            when (message.cardType) {
              // Maps the Kotlin card type onto the native enum, and swigValue passes its integer
              // code to JNI.
              ScrCardType.SCR_CARD_TYPE_NOT_USED -> CrScrCardType.CR_SCR_CARD_TYPE_NOT_USED
              ScrCardType.SCR_CARD_TYPE_SIMPLE_SETUP -> CrScrCardType.CR_SCR_CARD_TYPE_SIMPLE_SETUP
            }.swigValue(),
            message.cardPresenceTimeout,
          ),
        )
      }

      is SimpleCardReadFeatureMessage.StartTapToSetUp -> {
        // Like StartReadCard, but it also passes the private key bytes, public key, issuer and ICC
        // certificates, and payload to the native call.
        CrScrFeatureResult.swigToEnum(
          SimpleCardReadFeatureNativeJNI.scr_start_tap_to_set_up(
            initializedFeaturePointer.pointer,
            when (message.cardType) {
              ScrCardType.SCR_CARD_TYPE_NOT_USED -> CrScrCardType.CR_SCR_CARD_TYPE_NOT_USED
              ScrCardType.SCR_CARD_TYPE_SIMPLE_SETUP -> CrScrCardType.CR_SCR_CARD_TYPE_SIMPLE_SETUP
            }.swigValue(),
            message.cardPresenceTimeout,
            message.privateKey.value,
            message.pubKey,
            message.issuerCert,
            message.iccCert,
            message.payload,
          ),
        )
      }

      is SimpleCardReadFeatureMessage.CancelReadCard -> {
        // Cancels an in-progress read on the native feature.
        CrScrFeatureResult.swigToEnum(
          SimpleCardReadFeatureNativeJNI.cr_scr_cancel(initializedFeaturePointer.pointer),
        )
      }
    }

    // Maps each native result one to one onto ScrResult. The when has no else branch, so a new
    // native result value breaks compilation until it is mapped.
    val result =
      SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult(
        when (output) {
          CrScrFeatureResult.CR_SCR_RESULT_SUCCESS -> ScrResult.SCR_RESULT_SUCCESS
          CrScrFeatureResult.CR_SCR_RESULT_INVALID_PARAMETER -> ScrResult.SCR_RESULT_INVALID_PARAMETER
          CrScrFeatureResult.CR_SCR_RESULT_NOT_INITIALIZED -> ScrResult.SCR_RESULT_NOT_INITIALIZED
          CrScrFeatureResult.CR_SCR_RESULT_ALREADY_INITIALIZED -> ScrResult.SCR_RESULT_ALREADY_INITIALIZED
          CrScrFeatureResult.CR_SCR_RESULT_NOT_TERMINATED -> ScrResult.SCR_RESULT_NOT_TERMINATED
          CrScrFeatureResult.CR_SCR_RESULT_ALREADY_TERMINATED -> ScrResult.SCR_RESULT_ALREADY_TERMINATED
          CrScrFeatureResult.CR_SCR_RESULT_SESSION_ERROR -> ScrResult.SCR_RESULT_SESSION_ERROR
          CrScrFeatureResult.CR_SCR_RESULT_CALL_UNEXPECTED -> ScrResult.SCR_RESULT_CALL_UNEXPECTED
          CrScrFeatureResult.CR_SCR_RESULT_UNKNOWN_ERROR -> ScrResult.SCR_RESULT_UNKNOWN_ERROR
        },
        message,
      )

    // The same result object goes to listeners and to the caller.
    eventSink.accept(result)

    return result
  }
}

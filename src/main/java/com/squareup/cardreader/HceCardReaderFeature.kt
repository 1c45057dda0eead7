/*
 * Routes HCE requests to a native feature. An initialize message creates the native instance and
 * keeps its handle. Start and cancel messages then call into native code with that handle. Each
 * start or cancel turns the native result code into an HceResult, sends it to the output forwarder
 * and also returns it, while initialize only returns Success or Failure.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrHceCardType
import com.squareup.cardreader.lcr.CrHceResult
import com.squareup.cardreader.lcr.HceFeatureNativeJNI
import unnamed.Closeable2
import unnamed.NativeHandle
import unnamed.ReactBridgeHelper

class HceCardReaderFeature(
  private val outputCallback: ReaderOutputForwarder,
  private val featureEnvironment: CardReaderFeatureHandler,
  reactBridgeHelper: ReactBridgeHelper
) : ReaderMessageHandler {

  /**
   * Null until initialization succeeds; start and cancel fail with IllegalStateException while it
   * is null.
   */
  private var featurePointer: NativeHandle? = null

  override fun handleInput(
    input: ReaderMessage.ReaderInput,
    cardReaderFeatureHandler: CardReaderFeatureHandler?
  ): ReaderMessage.ReaderOutput? {
    // The cast is unchecked, so any other input type throws ClassCastException, and the when needs
    // no else branch because it covers each input case.
    return when (val featureInput = input as HceCardReaderFeatureInput) {

      HceCardReaderFeatureInput.InitializeHceCardReaderFeature -> {
        val reactPointer = wrapPointer(
          HceFeatureNativeJNI.hce_feature_init(
            featureEnvironment.featurePointer.pointer,
            this
          )
        )
        // The handle is stored even when null, so a failed initialize leaves the feature
        // uninitialized and a later start or cancel still throws.
        featurePointer = reactPointer
        if (reactPointer != null) {
          ReaderMessage.ReaderOutput.Success(featureInput)
        } else {
          ReaderMessage.ReaderOutput.Failure(featureInput)
        }
      }

      is HceCardReaderFeatureInput.StartHce -> {
        val pointer = featurePointer ?: error("Feature must be initialized")
        // Maps the app-level card type one-to-one to the native enum, whose swigValue is the
        // integer passed to hce_start.
        val type = when (featureInput.hceCardType) {
          HceCardType.HCE_CARD_TYPE_NOT_USED -> CrHceCardType.CR_HCE_CARD_TYPE_NOT_USED
          HceCardType.HCE_CARD_TYPE_SIMPLE_SETUP -> CrHceCardType.CR_HCE_CARD_TYPE_SIMPLE_SETUP
          HceCardType.HCE_CARD_TYPE_NDEF -> CrHceCardType.CR_HCE_CARD_TYPE_NDEF
        }
        val result = CrHceResult.swigToEnum(
          HceFeatureNativeJNI.hce_start(
            pointer.pointer,
            type.swigValue(),
            featureInput.cardData,
            featureInput.hceTimeout
          )
        )
        // The same output object is both forwarded and returned, so listeners and the direct
        // caller see one result.
        val output = HceCardreaderFeatureOutput.HceFeatureResult(result.toHceResult(), featureInput)
        outputCallback.accept(output)
        output
      }

      is HceCardReaderFeatureInput.CancelHce -> {
        val pointer = featurePointer ?: error("Feature must be initialized")
        val result = CrHceResult.swigToEnum(HceFeatureNativeJNI.cr_hce_cancel(pointer.pointer))
        val output = HceCardreaderFeatureOutput.HceFeatureResult(result.toHceResult(), featureInput)
        outputCallback.accept(output)
        output
      }
    }
  }

  // A zero pointer means the native feature could not be initialized.
  private fun wrapPointer(pointer: Long): NativeHandle? =
    if (pointer != 0L) NativeHandle().also { it.pointer = pointer } else null

  companion object {
    /**
     * One-to-one mapping from native to app result codes with no else branch, so a native value
     * without a case here stops compilation instead of falling through.
     */
    private fun CrHceResult.toHceResult(): HceResult = when (this) {
      CrHceResult.CR_HCE_RESULT_SUCCESS -> HceResult.HCE_RESULT_SUCCESS
      CrHceResult.CR_HCE_RESULT_INVALID_PARAMETER -> HceResult.HCE_RESULT_INVALID_PARAMETER
      CrHceResult.CR_HCE_RESULT_NOT_INITIALIZED -> HceResult.HCE_RESULT_NOT_INITIALIZED
      CrHceResult.CR_HCE_RESULT_ALREADY_INITIALIZED -> HceResult.HCE_RESULT_ALREADY_INITIALIZED
      CrHceResult.CR_HCE_RESULT_NOT_TERMINATED -> HceResult.HCE_RESULT_NOT_TERMINATED
      CrHceResult.CR_HCE_RESULT_ALREADY_TERMINATED -> HceResult.HCE_RESULT_ALREADY_TERMINATED
      CrHceResult.CR_HCE_RESULT_SESSION_ERROR -> HceResult.HCE_RESULT_SESSION_ERROR
      CrHceResult.CR_HCE_RESULT_CALL_UNEXPECTED -> HceResult.HCE_RESULT_CALL_UNEXPECTED
      CrHceResult.CR_HCE_RESULT_NOT_SUPPORTED -> HceResult.HCE_RESULT_NOT_SUPPORTED
      CrHceResult.CR_HCE_RESULT_UNKNOWN_ERROR -> HceResult.HCE_RESULT_UNKNOWN_ERROR
    }
  }

}

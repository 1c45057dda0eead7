/*
 * Sends tamper commands to a native tamper feature through JNI: init, status request, data request
 * and clearing the flagged status. Init builds the native feature from the reader context's native
 * handle. The other commands need that feature to exist, or initializedFeaturePointer throws.
 * Native results are converted to CrTamperResult, while handleInput always returns
 * Success(message). release terminates, cleans up and frees the native feature in that order.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.lcr.CrTamperResult
import com.squareup.cardreader.lcr.TamperFeatureNativeJNI
import unnamed.Closeable2
import unnamed.NativeHandle
import unnamed.TamperFeatureConfig

class TamperFeatureHandler(
  eventSink: ReaderOutputForwarder,
  private val readerContext: CardReaderFeatureHandler,
  config: TamperFeatureConfig?,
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
   * Runs only when a native feature exists, in the order term, JNI cleanup, free.
   */
  override fun release() {
    if (featurePointer != null) {
      CrTamperResult.swigToEnum(TamperFeatureNativeJNI.cr_tamper_term(featurePointer!!.pointer))
      TamperFeatureNativeJNI.cleanup_jni_resources_tamper(featurePointer!!.pointer)
      CrTamperResult.swigToEnum(
        TamperFeatureNativeJNI.cr_tamper_free(
          featurePointer!!.pointer,
        ),
      )
    }
  }

  override fun handleInput(
    input: ReaderInput,
    session: CardReaderFeatureHandler?,
  ): ReaderOutput {
    // Any input that is not a TamperFeatureMessage fails here with a ClassCastException.
    val message = input as TamperFeatureMessage
    when (message) {
      is TamperFeatureMessage.InitializeTamperFeature -> {
        val nativePointer = TamperFeatureNativeJNI.tamper_initialize(
          readerContext.featurePointer.pointer,
          this,
        )

        // A 0 return leaves featurePointer null, so later tamper commands throw.
        featurePointer = if (nativePointer != 0L) {
          NativeHandle().apply { pointer = nativePointer }
        } else {
          null
        }
      }
      is TamperFeatureMessage.RequestTamperStatus -> {
        CrTamperResult.swigToEnum(
          TamperFeatureNativeJNI.cr_tamper_get_tamper_status(initializedFeaturePointer.pointer),
        )
      }

      is TamperFeatureMessage.RequestTamperData -> {
        CrTamperResult.swigToEnum(
          TamperFeatureNativeJNI.cr_tamper_get_tamper_data(initializedFeaturePointer.pointer),
        )
      }

      is TamperFeatureMessage.ClearFlaggedStatus -> {
        // Clearing the flagged status is done by the native tag reset call.
        CrTamperResult.swigToEnum(
          TamperFeatureNativeJNI.cr_tamper_reset_tag(initializedFeaturePointer.pointer),
        )
      }
    }

    return ReaderOutput.Success(message)
  }
}

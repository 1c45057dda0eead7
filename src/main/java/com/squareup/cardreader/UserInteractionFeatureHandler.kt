/*
 * Sends user interaction commands to a native feature through JNI: init and an identify-reader
 * request. Init builds the native feature from the reader context's native handle, and Identify
 * throws until that has succeeded. Unlike the other feature handlers, this init does not pass the
 * handler to native code, and release has no JNI cleanup step. Every handled message returns
 * Success(message).
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.lcr.UserInteractionFeatureNativeJNI
import unnamed.Closeable2
import unnamed.NativeHandle
import unnamed.UserInteractionFeatureConfig
import unnamed.UserInteractionResult

class UserInteractionFeatureHandler(
  eventSink: ReaderOutputForwarder,
  private val readerContext: CardReaderFeatureHandler,
  config: UserInteractionFeatureConfig?,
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
   * Runs only when a native feature exists: it terminates the feature, then frees it.
   */
  override fun release() {
    if (featurePointer != null) {
      UserInteractionResult.fromCode(
        UserInteractionFeatureNativeJNI.cr_user_interaction_term(featurePointer!!.pointer),
      )
      UserInteractionResult.fromCode(
        UserInteractionFeatureNativeJNI.cr_user_interaction_free(
          featurePointer!!.pointer,
        ),
      )
    }
  }

  override fun handleInput(
    input: ReaderInput,
    session: CardReaderFeatureHandler?,
  ): ReaderOutput {
    // Any input that is not a UserInteractionFeatureMessage fails here with a ClassCastException.
    val message = input as UserInteractionFeatureMessage
    when (message) {
      UserInteractionFeatureMessage.InitializeUserInteractionFeature -> {
        // Only the reader context's native pointer is passed; no handler instance is passed.
        val nativePointer =
          UserInteractionFeatureNativeJNI.user_interaction_initialize(
            readerContext.featurePointer.pointer,
          )

        // A 0 return leaves featurePointer null, so a later Identify throws.
        featurePointer = if (nativePointer != 0L) {
          NativeHandle().apply { pointer = nativePointer }
        } else {
          null
        }
      }
      UserInteractionFeatureMessage.Identify -> {
        UserInteractionResult.fromCode(
          UserInteractionFeatureNativeJNI.cr_user_interaction_identify_reader(
            initializedFeaturePointer.pointer,
          ),
        )
      }
    }

    return ReaderOutput.Success(message)
  }
}

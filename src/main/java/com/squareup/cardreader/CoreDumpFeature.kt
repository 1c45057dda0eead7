/*
 * Drives a native core-dump feature through JNI. An initialize message creates a native handle
 * tied to the parent reader's handle, and later messages use that handle to trigger, check for,
 * retrieve or erase a dump. Each message is answered with Success carrying the same message,
 * whatever the native call returns. release tears the handle down in term, JNI cleanup, free
 * order.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CoredumpFeatureNativeJNI

import unnamed.Closeable2
import unnamed.CoredumpResult
import unnamed.ErrorConsumer
import unnamed.NativeHandle

class CoreDumpFeature(
  outputSink: ReaderOutputForwarder,
  private val context: CardReaderFeatureHandler,
  errorConsumer: ErrorConsumer
) : Closeable2, ReaderMessageHandler {
  private var featurePointer: NativeHandle? = null
  override fun release() {
    featurePointer?.let {
      // Term runs first, then JNI cleanup, then free, so the handle stays valid until the last
      // call; the results are converted but not acted on.
      CoredumpResult.fromOrdinal(CoredumpFeatureNativeJNI.cr_coredump_term(getFeaturePointer().pointer))
      CoredumpFeatureNativeJNI.cleanup_jni_resources_coredump(getFeaturePointer().pointer)
      CoredumpResult.fromOrdinal(CoredumpFeatureNativeJNI.cr_coredump_free(getFeaturePointer().pointer))
    }
  }

  /**
   * Throws UninitializedPropertyAccessException when no handle is stored, so any message other
   * than initialize fails this way before initialization or after a zero handle.
   */
  private fun getFeaturePointer(): NativeHandle {
    return featurePointer
      ?: throw UninitializedPropertyAccessException("lateinit property featurePointer has not been initialized")
  }

  override fun handleInput(
    input: ReaderMessage.ReaderInput,
    featureHandler: CardReaderFeatureHandler?
  ): ReaderMessage.ReaderOutput? {
    // Throws ClassCastException for any input that is not a CoreDumpFeatureMessage.
    val message = input as CoreDumpFeatureMessage
    when {
      (message == CoreDumpFeatureMessage.InitializeCoreDumpFeature) -> {
        val pointer =
          CoredumpFeatureNativeJNI.coredump_initialize(context.getFeaturePointer().pointer, this)
        // A zero native pointer leaves the handle null.
        featurePointer = if ((pointer == 0L)) {
          null
        } else {
          NativeHandle().also { it.pointer = pointer }
        }
      }

      (message == CoreDumpFeatureMessage.TriggerCoreDump) -> {
        CoredumpFeatureNativeJNI.coredump_trigger_dump(getFeaturePointer().pointer)
      }

      (message == CoreDumpFeatureMessage.CheckForCoreDump) -> {
        CoredumpResult.fromOrdinal(CoredumpFeatureNativeJNI.cr_coredump_get_info(getFeaturePointer().pointer))
      }

      (message == CoreDumpFeatureMessage.RetrieveCoreDump) -> {
        CoredumpResult.fromOrdinal(CoredumpFeatureNativeJNI.cr_coredump_get_data(getFeaturePointer().pointer))
      }

      (message == CoreDumpFeatureMessage.EraseCoreDump) -> {
        CoredumpResult.fromOrdinal(CoredumpFeatureNativeJNI.cr_coredump_erase(getFeaturePointer().pointer))
      }
    }
    return ReaderMessage.ReaderOutput.Success(message)
  }
}

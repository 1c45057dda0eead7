/*
 * Creates and tears down the native event log feature on top of the reader handle owned by
 * CardReaderFeatureHandler. Its initialize message reads that handler's cached handle, so the
 * reader must be initialized or prepared first. release frees the event log handle only if one was
 * created.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrEventLogResult
import com.squareup.cardreader.lcr.EventlogFeatureNativeJNI
import unnamed.Closeable2
import unnamed.NativeHandle
import unnamed.EventlogFeatureNativeInterface
import unnamed.Unreachable

class EventLogFeatureHandler(
  messageSink: ReaderOutputForwarder,
  private val cardReaderFeatureHandler: CardReaderFeatureHandler,
  sharedObjects: EventlogFeatureNativeInterface
) : Closeable2, ReaderMessageHandler {

  /**
   * Stays null when native initialization returned 0.
   */
  private var featurePointer: NativeHandle? = null

  override fun release() {
    featurePointer?.let {
      CrEventLogResult.swigToEnum(EventlogFeatureNativeJNI.cr_eventlog_term(it.pointer))
      EventlogFeatureNativeJNI.cleanup_jni_resources_eventlog(it.pointer)
      CrEventLogResult.swigToEnum(EventlogFeatureNativeJNI.cr_eventlog_free(it.pointer))
    }
  }

  override fun handleInput(
    message: ReaderMessage.ReaderInput,
    readerContext: CardReaderFeatureHandler?
  ): ReaderMessage.ReaderOutput? = when (message) {
    is EventLogFeatureMessage.InitializeEventLogFeature -> {
      // Reports Success even when the native init returns 0 and no handle is kept, and forwards
      // nothing to messageSink.
      val featurePointerResult =
        EventlogFeatureNativeJNI.eventlog_initialize(
          cardReaderFeatureHandler.getFeaturePointer().pointer,
          this
        )
      featurePointer = if (featurePointerResult == 0L) {
        null
      } else {
        NativeHandle().apply {
          pointer = featurePointerResult
        }
      }
      ReaderMessage.ReaderOutput.Success(message)
    }
    else -> {
      Unreachable.noWhenBranchMatched()
      null
    }
  }
}

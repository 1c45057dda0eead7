/*
 * Wraps one native firmware-update feature handle and turns firmware update messages into calls on
 * it. InitializeFirmwareUpdateFeature must come first: it creates the handle, and every other
 * message reads it through getFeaturePointer, which throws while the handle is missing. Only
 * initialization and Update report their outcome through outputSink; manifest, pause and status
 * requests run their native call and drop the result. release tears the handle down in a fixed
 * order: stop sending, terminate, clean up JNI resources, then free.
 */
package com.squareup.cardreader

import com.squareup.cardreader.FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature
import com.squareup.cardreader.FirmwareUpdateFeatureMessage.PauseUpdates
import com.squareup.cardreader.FirmwareUpdateFeatureMessage.RequestFwupStatus
import com.squareup.cardreader.FirmwareUpdateFeatureMessage.RequestManifest
import com.squareup.cardreader.FirmwareUpdateFeatureMessage.Update
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareFeatureResult
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.ReaderMessage.ReaderOutput.Success
import com.squareup.cardreader.lcr.CrFirmwareFeatureResult
import com.squareup.cardreader.lcr.FirmwareUpdateFeatureNativeJNI
import unnamed.Closeable2
import unnamed.ErrorConsumer
import unnamed.NativeHandle

internal class FirmwareUpdateFeatureHolder(
  private val outputSink: ReaderOutputForwarder,
  private val cardReaderFeature: CardReaderFeatureHandler,
  errorConsumer: ErrorConsumer,
) : Closeable2, ReaderMessageHandler {

  /**
   * Stays null until initialization gets a nonzero native handle; a zero return leaves it null, so
   * later messages throw.
   */
  private var featurePointer: NativeHandle? = null

  override fun release() {
    // Skipped when initialization never succeeded, so release before init does nothing; the native
    // results are converted to the enum but ignored.
    if (featurePointer != null) {
      CrFirmwareFeatureResult.swigToEnum(
        FirmwareUpdateFeatureNativeJNI.cr_firmware_update_feature_stop_sending_data(
          getFeaturePointer()
            .pointer,
        ),
      )
      CrFirmwareFeatureResult.swigToEnum(FirmwareUpdateFeatureNativeJNI.cr_firmware_update_feature_term(getFeaturePointer().pointer))
      FirmwareUpdateFeatureNativeJNI.cleanup_jni_resources_firmware_update(getFeaturePointer().pointer)
      CrFirmwareFeatureResult.swigToEnum(FirmwareUpdateFeatureNativeJNI.cr_firmware_update_feature_free(getFeaturePointer().pointer))
    }
  }

  /**
   * Throws UninitializedPropertyAccessException while featurePointer is null, matching what a
   * lateinit property would do.
   */
  fun getFeaturePointer(): NativeHandle {
    val pointer = featurePointer
    if (pointer == null) {
      throw UninitializedPropertyAccessException("lateinit property featurePointer has not been initialized")
    }
    return pointer
  }

  override fun handleInput(
    input: ReaderInput,
    cardReaderFeatureForWrite: CardReaderFeatureHandler?,
  ): ReaderOutput? {
    // Throws ClassCastException if any other input type is routed here.
    val feature = input as FirmwareUpdateFeatureMessage
    when (feature) {
      InitializeFirmwareUpdateFeature -> {
        // Builds on the card reader feature's native pointer, so that feature must already be
        // initialized; this holder is passed to native as well.
        featurePointer =
          FirmwareUpdateFeatureNativeJNI.firmware_update_initialize(cardReaderFeature.getFeaturePointer().pointer, this)
            .takeIf { it != 0L }
            ?.let { NativeHandle().apply { pointer = it } }
        // Sends Success when a handle was created and Error otherwise, with the triggering message
        // attached.
        outputSink.accept(
          FirmwareUpdateResult(
            if (featurePointer != null) FirmwareFeatureResult.Success else FirmwareFeatureResult.Error,
            feature,
          ),
        )
      }
      // No output is sent here; the enum result is discarded.
      RequestManifest -> {
        CrFirmwareFeatureResult.swigToEnum(FirmwareUpdateFeatureNativeJNI.cr_firmware_update_feature_get_manifest(getFeaturePointer().pointer))
      }
      is Update -> {
        // The header, encrypted payload and block index table are each copied into a byte array
        // for the native call.
        val result = CrFirmwareFeatureResult.swigToEnum(
          FirmwareUpdateFeatureNativeJNI.firmware_send_data(
            getFeaturePointer().pointer,
            feature.headerData.toByteArray(),
            feature.encryptedData.toByteArray(),
            feature.blockIndexTableBytes.toByteArray(),
          ),
        )
        // Maps each native constant one-to-one to the Kotlin result, for example MISSING_MANIFEST
        // becomes MissingManifest.
        val outputResult = when (result) {
            CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_SUCCESS -> FirmwareFeatureResult.Success
            CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_ERROR -> FirmwareFeatureResult.Error
            CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_INVALID_PARAMETER -> FirmwareFeatureResult.InvalidParameter
            CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_MISSING_MANIFEST -> FirmwareFeatureResult.MissingManifest
            CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_SESSION_ERROR -> FirmwareFeatureResult.SessionError
            CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_NOT_INITIALIZED -> FirmwareFeatureResult.NotInitialized
            CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_ALREADY_TERMINATED -> FirmwareFeatureResult.AlreadyTerminated
            CrFirmwareFeatureResult.CR_FIRMWARE_UPDATE_FEATURE_RESULT_CALL_UNEXPECTED -> FirmwareFeatureResult.CallUnexpected
        }
        outputSink.accept(FirmwareUpdateResult(outputResult, feature))
      }
      PauseUpdates -> {
        CrFirmwareFeatureResult.swigToEnum(FirmwareUpdateFeatureNativeJNI.cr_firmware_update_feature_stop_sending_data(getFeaturePointer().pointer))
      }
      RequestFwupStatus -> {
        CrFirmwareFeatureResult.swigToEnum(FirmwareUpdateFeatureNativeJNI.cr_firmware_update_feature_get_fwup_status(getFeaturePointer().pointer))
      }
    }

    // Returned even when the native call failed; only the outputSink message carries the real
    // result.
    return Success(input)
  }
}

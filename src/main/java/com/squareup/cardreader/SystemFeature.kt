/*
 * Bridges system-level reader messages to a native system feature. Initialize creates the native
 * instance and stores its handle, and every other message except the defaults query reaches native
 * code through requireFeaturePointer, which throws until that handle exists. Feature-flag writes
 * go through applyFeatureFlags, which sets or overrides each flag, then marks the flags ready to
 * send and reports the outcome. Several commands convert the native result code without using it
 * and return SystemFeatureSuccess, and release tears the native instance down in a fixed order.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrSystemResult
import com.squareup.cardreader.lcr.SystemFeatureNativeJNI
import logcat.LogPriority
import logcat.logcat
import unnamed.Closeable2
import unnamed.NativeHandle
import unnamed.MessengerConfig
import unnamed.TimeSource

class SystemFeature(
  private val outputCallback: ReaderOutputForwarder,
  private val featureEnvironment: CardReaderFeatureHandler,
  systemFeatureSettings: TimeSource,
  systemFeatureDelegate: MessengerConfig
) : Closeable2,
  ReaderMessageHandler {

  /**
   * Null until initialize stores a non-zero native handle; release only acts when it is set.
   */
  @JvmField internal var featurePointer: NativeHandle? = null
  override fun handleInput(
    input: ReaderMessage.ReaderInput,
    cardReaderFeatureHandler: CardReaderFeatureHandler?
  ): ReaderMessage.ReaderOutput? {
    return when (val message = input as SystemFeatureMessage) {

      is SystemFeatureMessage.InitializeSystemFeature -> {
        val reactPointer = wrapPointer(
          SystemFeatureNativeJNI.system_initialize(
            featureEnvironment.featurePointer.pointer,
            this
          )
        )
        // Stored even when null, and initialize reports SystemFeatureSuccess either way, so a
        // failed init only shows later when requireFeaturePointer throws.
        featurePointer = reactPointer
        SystemFeatureOutput.SystemFeatureSuccess
      }
      is SystemFeatureMessage.SetFeatureFlags -> {
        message.featureFlags.applyFeatureFlags(override = false)
          .also { outputCallback.accept(it) }
      }
      is SystemFeatureMessage.GetReaderFeatureFlag -> {
        // The native flag value is passed through unchanged as enabled, keyed by the requested
        // flag id, then forwarded and returned.
        SystemFeatureNativeJNI.system_get_reader_feature_flag(
          requireFeaturePointer().pointer,
          message.featureFlag
        )
          .let {
            SystemFeatureOutput.GetFeatureFlagResult(
              flagId = message.featureFlag,
              enabled = it
            )
          }
          .also { outputCallback.accept(it) }
      }
      is SystemFeatureMessage.RequestSystemInfo -> {
        // The converted result is not inspected; the caller gets SystemFeatureSuccess whatever the
        // native code returned, and the commands below follow the same pattern.
        CrSystemResult.swigToEnum(
          SystemFeatureNativeJNI.cr_system_read_system_info(
            requireFeaturePointer().pointer
          )
        )
        SystemFeatureOutput.SystemFeatureSuccess
      }
      is SystemFeatureMessage.SetBleHostId -> {
        CrSystemResult.swigToEnum(
          SystemFeatureNativeJNI.system_set_ble_host_id(
            requireFeaturePointer().pointer,
            message.hostId
          )
        )
        SystemFeatureOutput.SystemFeatureSuccess
      }
      is SystemFeatureMessage.SendDisconnectNotification -> {
        CrSystemResult.swigToEnum(
          SystemFeatureNativeJNI.cr_system_send_disconnect_notification_and_pend_response(
            requireFeaturePointer().pointer,
            message.timeout
          )
        )
        SystemFeatureOutput.SystemFeatureSuccess
      }
      SystemFeatureMessage.CrashLcrDevOnly -> {
        CrSystemResult.swigToEnum(
          SystemFeatureNativeJNI.cr_system_send_bad_data_req(
            requireFeaturePointer().pointer
          )
        )
        SystemFeatureOutput.SystemFeatureSuccess
      }
      is SystemFeatureMessage.OverrideReaderFeatureFlag -> {
        message.featureFlags.applyFeatureFlags(override = true)
          .also {
            outputCallback.accept(it)
          }
      }
      is SystemFeatureMessage.SendFeatureFlagResponse -> {
        CrSystemResult.swigToEnum(
          SystemFeatureNativeJNI.system_send_feature_flag_response(
            requireFeaturePointer().pointer,
            message.responseData
          )
        )
        SystemFeatureOutput.SystemFeatureSuccess
      }
      is SystemFeatureMessage.SendCachedFeatureFlagResponse -> {
        CrSystemResult.swigToEnum(
          SystemFeatureNativeJNI.cr_system_send_cached_feature_flag_response(
            requireFeaturePointer().pointer,
            message.requestData,
            message.responseData
          )
        )
        SystemFeatureOutput.SystemFeatureSuccess
      }
      SystemFeatureMessage.GetReaderFeatureFlagDefaults -> {
        // Names and default values come from two separate native calls that need no feature
        // pointer, so this works before initialize.
        val flagNames = SystemFeatureNativeJNI.system_get_reader_feature_flag_default_names()
          .toList()
        val defaultValues = SystemFeatureNativeJNI.system_get_reader_feature_flag_default_values()
          .toList()
        SystemFeatureOutput.ReaderFeatureFlagDefaultsReceived(
          flagNames = flagNames,
          defaultValues = defaultValues
        ).also {
          outputCallback.accept(it)
        }
      }
    }
  }

  /**
   * Each flag is written one at a time before the single ready-to-send call; per-flag failures are
   * only logged, and the returned output depends only on that final call. For example, {a=true,
   * b=false} sends a as 1 and b as 0; if b returns UNKNOWN_FEATURE_FLAG it is logged, and if the
   * ready call succeeds the result is still FeatureFlagsSuccess. An empty map skips the per-flag
   * calls but still marks the flags ready.
   */
  private fun Map<String, Boolean>.applyFeatureFlags(override: Boolean): SystemFeatureOutput {
    mapValues {
      if (it.value) {
        1.toShort()
      } else {
        0.toShort()
      }
    }
      .mapValues { (flagName, value) ->
        CrSystemResult.swigToEnum(
          if (override) {
            SystemFeatureNativeJNI.system_override_reader_feature_flag(
              requireFeaturePointer().pointer,
              flagName,
              value
            )
          } else {
            SystemFeatureNativeJNI.system_set_reader_feature_flag(
              requireFeaturePointer().pointer,
              flagName,
              value
            )
          }
        )
      }
      .filter { it.value != CrSystemResult.CR_SYSTEM_RESULT_SUCCESS }
      .takeIf { it.isNotEmpty() }
      ?.run {
        onEach { logcat(LogPriority.VERBOSE) { it.toString() } }
      }
    // A non-success result becomes FeatureFlagsFailed carrying the mapped error, otherwise
    // FeatureFlagsSuccess; either output is forwarded here before being returned.
    return CrSystemResult.swigToEnum(
      SystemFeatureNativeJNI.cr_system_mark_feature_flags_ready_to_send(
        requireFeaturePointer().pointer
      )
    )
      .takeIf { it != CrSystemResult.CR_SYSTEM_RESULT_SUCCESS }
      ?.run {
        SystemFeatureOutput.FeatureFlagsFailed(error = toSystemResult())
          .also {
            outputCallback.accept(it)
          }
      }
      ?: SystemFeatureOutput.FeatureFlagsSuccess.also { outputCallback.accept(it) }
  }

  /**
   * Exhaustive one-to-one mapping of native system results; it is reached only for non-success
   * codes from applyFeatureFlags, though SUCCESS is mapped too.
   */
  private fun CrSystemResult.toSystemResult(): SystemFeatureOutput.SystemResult = when (this) {
    CrSystemResult.CR_SYSTEM_RESULT_SUCCESS -> SystemFeatureOutput.SystemResult.SystemResultSuccess
    CrSystemResult.CR_SYSTEM_RESULT_INVALID_PARAMETER -> SystemFeatureOutput.SystemResult.SystemResultInvalidParameter
    CrSystemResult.CR_SYSTEM_RESULT_NOT_INITIALIZED -> SystemFeatureOutput.SystemResult.SystemResultNotInitialized
    CrSystemResult.CR_SYSTEM_RESULT_ALREADY_INITIALIZED -> SystemFeatureOutput.SystemResult.SystemResultAlreadyInitialized
    CrSystemResult.CR_SYSTEM_RESULT_NOT_TERMINATED -> SystemFeatureOutput.SystemResult.SystemResultNotTerminated
    CrSystemResult.CR_SYSTEM_RESULT_ALREADY_TERMINATED -> SystemFeatureOutput.SystemResult.SystemResultAlreadyTerminated
    CrSystemResult.CR_SYSTEM_RESULT_SESSION_ERROR -> SystemFeatureOutput.SystemResult.SystemResultSessionError
    CrSystemResult.CR_SYSTEM_RESULT_CALL_UNEXPECTED -> SystemFeatureOutput.SystemResult.SystemResultCallUnexpected
    CrSystemResult.CR_SYSTEM_RESULT_FATAL -> SystemFeatureOutput.SystemResult.SystemResultFatal
    CrSystemResult.CR_SYSTEM_RESULT_UNKNOWN_FEATURE_FLAG -> SystemFeatureOutput.SystemResult.SystemResultUnknownFeatureFlag
  }

  /**
   * Teardown order is term, then JNI resource cleanup, then free, all using the same handle; with
   * no handle nothing is called.
   */
  override fun release() {
    if (featurePointer != null) {
      CrSystemResult.swigToEnum(
        SystemFeatureNativeJNI.cr_system_term(
          requireFeaturePointer().pointer
        )
      )
      SystemFeatureNativeJNI.cleanup_jni_resources_system(
        requireFeaturePointer().pointer
      )
      CrSystemResult.swigToEnum(
        SystemFeatureNativeJNI.cr_system_free(
          requireFeaturePointer().pointer
        )
      )
    }
  }

  // A zero pointer means the native feature could not be initialized.
  private fun wrapPointer(pointer: Long): NativeHandle? {
    return if (pointer != 0L) NativeHandle().also { it.pointer = pointer } else null
  }

  /**
   * Shared guard for native calls: throws UninitializedPropertyAccessException when initialize has
   * not stored a handle, including after a failed init.
   */
  fun requireFeaturePointer(): NativeHandle =
    featurePointer
      ?: throw UninitializedPropertyAccessException("lateinit property featurePointer has not been initialized")
}

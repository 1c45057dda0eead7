/*
 * Wraps a native power feature through JNI. An initialize message stores a handle created from the
 * parent reader's handle and this object. Later messages use that handle to read battery voltage,
 * power off, reset, set the firmware-update trigger offset, read the reset schedule or toggle
 * reduced charging. Native results are converted to CrPowerResult, but the reply is always Success
 * with the incoming message. release frees the native side and clears the handle, so a second
 * release does nothing.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrPowerResult
import com.squareup.cardreader.lcr.PowerFeatureNativeJNI

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import logcat.LogPriority

import unnamed.BringIntoViewRequest
import unnamed.Closeable2
import logcat.LogcatLogger
import unnamed.NativeHandle

class PowerFeature(
  outputSink: ReaderOutputForwarder,
  private val context: CardReaderFeatureHandler,
  request: BringIntoViewRequest
) : Closeable2, ReaderMessageHandler {
  private var featurePointer: NativeHandle? = null
  override fun release() {
    featurePointer?.let {
      // Term, JNI cleanup and free run in that order on the same handle, which keeps it valid
      // until free; their results are discarded.
      CrPowerResult.swigToEnum(PowerFeatureNativeJNI.cr_power_term(it.pointer))
      PowerFeatureNativeJNI.cleanup_jni_resources_power(
        (
          featurePointer
            ?: throw UninitializedPropertyAccessException("lateinit property featurePointer has not been initialized")
          ).pointer
      )
      CrPowerResult.swigToEnum(
        PowerFeatureNativeJNI.cr_power_free(
          (
            featurePointer
              ?: throw UninitializedPropertyAccessException("lateinit property featurePointer has not been initialized")
            ).pointer
        )
      )
      // Clearing the handle makes a repeated release a no-op, and later messages throw
      // UninitializedPropertyAccessException until initialize runs again.
      featurePointer = null
    }
  }

  override fun handleInput(
    input: ReaderMessage.ReaderInput,
    featureHandler: CardReaderFeatureHandler?
  ): ReaderMessage.ReaderOutput? {
    // Throws ClassCastException for any input that is not a PowerFeatureMessage.
    val message = input as PowerFeatureMessage
    when {
      (message is PowerFeatureMessage.InitializePowerFeature) -> {
        val pointer =
          PowerFeatureNativeJNI.power_initialize(context.getFeaturePointer().pointer, this)
        // A zero return from native initialization leaves the handle null, so every other message
        // then throws UninitializedPropertyAccessException.
        featurePointer = if (pointer != 0L) {
          NativeHandle().also { it.pointer = pointer }
        } else {
          null
        }
      }

      (message is PowerFeatureMessage.RequestPowerStatus) -> {
        // Each feature call below reads the handle inline and throws the same exception when it is
        // null.
        CrPowerResult.swigToEnum(
          PowerFeatureNativeJNI.cr_power_get_battery_voltage(
            (
              featurePointer
                ?: throw UninitializedPropertyAccessException("lateinit property featurePointer has not been initialized")
              ).pointer
          )
        )
      }

      (message is PowerFeatureMessage.PowerOff) -> {
        CrPowerResult.swigToEnum(
          PowerFeatureNativeJNI.cr_power_off(
            (
              featurePointer
                ?: throw UninitializedPropertyAccessException("lateinit property featurePointer has not been initialized")
              ).pointer
          )
        )
      }

      (message == PowerFeatureMessage.Reboot) -> {
        // Reboot and RequestResetSchedule are matched by equality; the other messages are matched
        // by type check.
        CrPowerResult.swigToEnum(
          PowerFeatureNativeJNI.cr_power_reset(
            (
              featurePointer
                ?: throw UninitializedPropertyAccessException("lateinit property featurePointer has not been initialized")
              ).pointer
          )
        )
      }

      (message is PowerFeatureMessage.SetFwupOffsetTime) -> {
        val offsetSeconds = (message as PowerFeatureMessage.SetFwupOffsetTime).offsetSeconds
        // Verbose priority and logger lookup; no log line is written here.
        val priority = LogPriority.VERBOSE
        LogcatLogger
        // The offset is clamped to 0..86400 seconds, the length of 24 hours. For example, 90000 is
        // sent as 86400, -30 is sent as 0, and 3600 passes unchanged.
        CrPowerResult.swigToEnum(
          PowerFeatureNativeJNI.cr_power_set_fwup_preferred_trigger_offset_seconds(
            (
              featurePointer
                ?: throw UninitializedPropertyAccessException("lateinit property featurePointer has not been initialized")
              ).pointer,
            offsetSeconds
              .coerceIn(
                0L,
                24.toDuration(
                  DurationUnit.HOURS
                ).toLong(DurationUnit.SECONDS)
              )
          )
        )
      }

      (message == PowerFeatureMessage.RequestResetSchedule) -> {
        CrPowerResult.swigToEnum(
          PowerFeatureNativeJNI.cr_power_get_reset_schedule(
            (
              featurePointer
                ?: throw UninitializedPropertyAccessException("lateinit property featurePointer has not been initialized")
              ).pointer
          )
        )
      }

      (message is PowerFeatureMessage.ConfigureReducedChargingMode) -> {
        // The flag is read from the message and passed straight to native.
        val enable = (message as PowerFeatureMessage.ConfigureReducedChargingMode).enable
        CrPowerResult.swigToEnum(
          PowerFeatureNativeJNI.cr_power_configure_reduced_charging_mode(
            (
              featurePointer
                ?: throw UninitializedPropertyAccessException("lateinit property featurePointer has not been initialized")
              ).pointer,
            enable
          )
        )
      }
    }
    // The reply does not reflect the native result, so a failed power call still yields Success.
    return ReaderMessage.ReaderOutput.Success(message)
  }
}

/*
 * Bridges a native secure-session feature over JNI and reports its results. Initialization creates
 * the native handle from the parent reader's handle, this object and the TicketStore, and can also
 * load an embedded key blob. Later messages use that handle for session setup, server-message
 * processing, PIN entry and bypass, offline mode and cached sessions. Each handled message except
 * a server message yields a CrSecureSessionResult that is mapped, pushed to the output sink and
 * returned. A server message instead emits its own detailed output and normally returns plain
 * Success. release frees the native side in term, JNI cleanup, free order.
 */
package com.squareup.cardreader

import android.util.Base64

import com.squareup.cardreader.lcr.CrSecureSessionResult
import com.squareup.cardreader.lcr.CrSecureSessionResultError
import com.squareup.cardreader.lcr.CrSecureSessionServerError
import com.squareup.cardreader.lcr.CrSecureSessionUxHint
import com.squareup.cardreader.lcr.SecureSessionFeatureNativeJNI

import java.io.ByteArrayInputStream
import java.io.IOException

import unnamed.Closeable2
import unnamed.NativeHandle
import unnamed.QueueListener
import unnamed.TicketStore
import unnamed.ThrowHelper2
import unnamed.Unreachable

class SecureSessionFeature(
  private val outputSink: ReaderOutputForwarder,
  private val context: CardReaderFeatureHandler,
  private val setKbEnabled: Boolean,
  private val config: TicketStore,
  queueListener: QueueListener
) : Closeable2, ReaderMessageHandler {
  /**
   * Null until initialization returns a nonzero handle; release does not clear it.
   */
  private var featurePointer: NativeHandle? = null
  override fun release() {
    if ((featurePointer != null)) {
      // Runs only with a stored handle. Term, JNI cleanup and free go in that order so the handle
      // stays valid until the last call, and their results are discarded.
      CrSecureSessionResult.swigToEnum(
        SecureSessionFeatureNativeJNI.cr_securesession_feature_term(
          getFeaturePointer().pointer
        )
      )
      SecureSessionFeatureNativeJNI.cleanup_jni_resources_securesession(
        getFeaturePointer().pointer
      )
      CrSecureSessionResult.swigToEnum(
        SecureSessionFeatureNativeJNI.cr_securesession_feature_free(
          getFeaturePointer().pointer
        )
      )
    }
  }

  /**
   * Throws UninitializedPropertyAccessException when no handle is stored; this is how every branch
   * except initialize fails before a successful initialization.
   */
  private fun getFeaturePointer(): NativeHandle {
    return featurePointer
      ?: throw UninitializedPropertyAccessException("lateinit property featurePointer has not been initialized")
  }

  override fun handleInput(
    input: ReaderMessage.ReaderInput,
    featureHandler: CardReaderFeatureHandler?
  ): ReaderMessage.ReaderOutput? {
    // Throws ClassCastException for any input that is not a SecureSessionFeatureMessage.
    val message = input as SecureSessionFeatureMessage
    // A null result means the output was already sent and plain success is returned.
    val sessionResult: CrSecureSessionResult? = when {
      (message is SecureSessionFeatureMessage.InitializeSecureSessionFeature) -> {
        // The offline mode is converted to its native enum value before crossing JNI.
        val offlineMode =
          (message as SecureSessionFeatureMessage.InitializeSecureSessionFeature).offlineMode
        val pointer =
          SecureSessionFeatureNativeJNI.securesession_initialize(
            context.getFeaturePointer().pointer, this, config,
            as_CrSecureSessionOfflineMode(
              offlineMode
            ).swigValue()
          )
        // A zero return means native initialization produced no feature. The handle then stays
        // null, this message reports NOT_INITIALIZED and later ones throw in getFeaturePointer.
        featurePointer = if (pointer != 0L) {
          NativeHandle().also { it.pointer = pointer }
        } else {
          null
        }
        // This block runs before the NOT_INITIALIZED check and calls getFeaturePointer, which
        // throws when the handle is null; the catch covers only IOException.
        if (setKbEnabled) {
          try {
            val encoded =
              "3m8hYHctsr06Ms1fsY7SQocvj4IvRH06Q1mrEz1S0A4GzOsR//W6aek/5Dr9YkkQPgAWsQ6DO1UibkEMcBLPoLofQRO9w3b4Im5BDHASz6C6H0ETvcN2+CEFtgtVrfrn3dqZWA4F0ojsGR24Z37rAxJQNHX/uH922oko71MDd2yBYS9ze/z5ttqJKO9TA3dsgWEvc3v8+bai1BvYzDmQdQfn1X3uLj1VyLM47cwspUV/MX4IX8Yp9UP0jP8BUmEMO1hIpyx88gCD1mbPwVCl/XtyBAtsijU8wOM4oaT5/vDcftnbH+Fj+s08urdWCYuaU7oqxq42S9K7+jx2IqoVmQAhK7TqtNbce1hSgeLomaBAxzsMqu7/MToyzV+xjtJChy+Pgi9EfToDoSqUIC8VBWIoAeVoAa4dsyOWdd496lw48PU3GmrI6yJuQQxwEs+guh9BE73DdvgibkEMcBLPoLofQRO9w3b4YlVmLQ4aPKfGO7Ag1OzL3g+PgftNJVEy898dzaZQnsXaiSjvUwN3bIFhL3N7/Pm22oko71MDd2yBYS9ze/z5tuIsml/RRFV+YwM/iXnaKSGSr0qi73MGCXnBnY5LL9pLQ/SM/wFSYQw7WEinLHzyAIPWZs/BUKX9e3IEC2yKNTyDs+iH/044sMef8KPFCHqsLqom9HxSMauyNQN+996qYbv6PHYiqhWZACErtOq01tx7WFKB4uiZoEDHOwyq7v8xNYiOaYmyNKCdObf5RO34fUT9bBHbrTT4UyHASJazVEI="
            // Flag 0 selects default Base64 decoding.
            val decode = Base64.decode(encoded, 0)
            val inputStream = ByteArrayInputStream(decode)
            // The buffer is sized to all the decoded bytes, so the first read fills it and drains
            // the stream. The loop body therefore runs once and set_kb receives the whole blob in
            // one call; an empty decode skips the loop.
            val buff = ByteArray(inputStream.available())
            while (inputStream.available() > 0 && inputStream.read(buff) != -1) {
              SecureSessionFeatureNativeJNI.set_kb(
                getFeaturePointer().pointer,
                buff
              )
            }
          } catch (ignored: IOException) {
          }
        }
        if (featurePointer == null) {
          CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_NOT_INITIALIZED
        } else {
          CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_SUCCESS
        }
      }

      (message is SecureSessionFeatureMessage.ProcessServerMessage) -> {
        val serverMessage =
          (message as SecureSessionFeatureMessage.ProcessServerMessage).message
        // The native call returns a handle to a result-and-error structure. Each field below is
        // read from it through a getter that takes that handle and a new
        // CrSecureSessionResultError.
        val output =
          SecureSessionFeatureNativeJNI.securesession_recv_server_message(
            getFeaturePointer().pointer,
            serverMessage.toByteArray()
          )
        val resultError = CrSecureSessionResultError()

        // The native result code is mapped to the app-level result through CardReaderResultMapper.
        val result =
          CardReaderResultMapper.toSecureSessionResult(
            CrSecureSessionResult.swigToEnum(
              SecureSessionFeatureNativeJNI.CrSecureSessionResultError_result_get(
                output,
                resultError
              )
            )
          )
        // Each native server error maps to the Kotlin output of the same name, and NONE maps to
        // ServerErrorNone.
        val error =
          when (CrSecureSessionServerError.swigToEnum(
            SecureSessionFeatureNativeJNI.CrSecureSessionResultError_error_get(
              output,
              resultError
            )
          )) {
            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_GENERIC_ERROR ->
              SecureSessionFeatureOutput.SecureSessionServerError.GenericSecureSessionError

            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_PARSE_ERROR ->
              SecureSessionFeatureOutput.SecureSessionServerError.ParseError

            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_UNKNOWN_DENY_REASON ->
              SecureSessionFeatureOutput.SecureSessionServerError.UnknownDenyReason

            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_NOT_DENIED ->
              SecureSessionFeatureOutput.SecureSessionServerError.NotDenied

            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_SUSPENDED ->
              SecureSessionFeatureOutput.SecureSessionServerError.SellerSuspended

            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_NOT_ELIGIBLE ->
              SecureSessionFeatureOutput.SecureSessionServerError.SellerNotEligible

            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_HARDWARE_NOT_SUPPORTED ->
              SecureSessionFeatureOutput.SecureSessionServerError.DeviceHardwareNotSupported

            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_TOO_OLD ->
              SecureSessionFeatureOutput.SecureSessionServerError.DeviceFirmwareTooOld

            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_NOT_SUPPORTED ->
              SecureSessionFeatureOutput.SecureSessionServerError.DeviceFirmwareNotSupported

            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_MODIFIED ->
              SecureSessionFeatureOutput.SecureSessionServerError.DeviceFirmwareModified

            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_DAMAGED ->
              SecureSessionFeatureOutput.SecureSessionServerError.DeviceFirmwareDamaged

            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_IN_DEVELOPER_MODE ->
              SecureSessionFeatureOutput.SecureSessionServerError.DeviceInDeveloperMode

            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_APP_TOO_OLD ->
              SecureSessionFeatureOutput.SecureSessionServerError.AppTooOld

            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_APP_DAMAGED ->
              SecureSessionFeatureOutput.SecureSessionServerError.AppDamaged

            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_INVALID_REQUEST ->
              SecureSessionFeatureOutput.SecureSessionServerError.InvalidRequest

            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_IN_ACCESSIBILITY_MODE ->
              SecureSessionFeatureOutput.SecureSessionServerError.DeviceInAccessibilityMode

            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_NOT_ACTIVATED ->
              SecureSessionFeatureOutput.SecureSessionServerError.SellerNotActivated

            CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_NONE ->
              SecureSessionFeatureOutput.SecureSessionServerError.ServerErrorNone

            else -> {
              // An unmatched code ends handleInput with null, so no output is sent for this server
              // message.
              Unreachable.noWhenBranchMatched()
              return null
            }
          }
        // The UX hint is mapped the same way, and the HINT_COUNT value has its own output.
        val uxHint =
          CrSecureSessionUxHint.swigToEnum(
            SecureSessionFeatureNativeJNI.CrSecureSessionResultError_uxHint_get(
              output,
              resultError
            )
          )
        val hint =
          when (uxHint) {
            CrSecureSessionUxHint.CR_SECURESESSION_UX_HINT_NO_SUGGESTED_ACTION ->
              SecureSessionFeatureOutput.SecureSessionUxHint.NoSuggestedAction

            CrSecureSessionUxHint.CR_SECURESESSION_UX_HINT_SUGGEST_RETRY ->
              SecureSessionFeatureOutput.SecureSessionUxHint.SuggestRetry

            CrSecureSessionUxHint.CR_SECURESESSION_UX_HINT_SUGGEST_ACTIVATION ->
              SecureSessionFeatureOutput.SecureSessionUxHint.SuggestActivation

            CrSecureSessionUxHint.CR_SECURESESSION_UX_HINT_SUGGEST_CONTACT_SUPPORT ->
              SecureSessionFeatureOutput.SecureSessionUxHint.SuggestContactSupport

            CrSecureSessionUxHint.CR_SECURESESSION_UX_HINT_HINT_COUNT ->
              SecureSessionFeatureOutput.SecureSessionUxHint.HintCount

            else -> {
              // An unknown hint goes to ThrowHelper2 with its value; if that call returns,
              // handleInput returns null and nothing is emitted.
              ThrowHelper2.throwIllegalStateWithText(uxHint, "inavlid ux hint: ")
              return null
            }
          }
        // The localized title and description are passed through unchanged.
        val locTitle =
          SecureSessionFeatureNativeJNI.CrSecureSessionResultError_localizedTitle_get(
            output,
            resultError
          )
        val locDesc =
          SecureSessionFeatureNativeJNI.CrSecureSessionResultError_localizedDescription_get(
            output,
            resultError
          )
        // All five values go out together in one OnSecureSessionResult.
        outputSink.accept(
          SecureSessionFeatureOutput.OnSecureSessionResult(
            result,
            error,
            hint,
            locTitle,
            locDesc
          )
        )
        // A null branch value skips the generic SecureSessionResult below, so the caller gets
        // Success after the detailed result has already been sent.
        null
      }

      (message is SecureSessionFeatureMessage.PinPadReset) -> {
        // PIN reset and digit entry report SUCCESS whatever native does. Submit, bypass and the
        // branches after them use the native return code instead.
        SecureSessionFeatureNativeJNI.pin_reset(getFeaturePointer().pointer)
        CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_SUCCESS
      }

      (message is SecureSessionFeatureMessage.OnPinDigitEntered) -> {
        SecureSessionFeatureNativeJNI.pin_add_digit(
          getFeaturePointer().pointer,
          (message as SecureSessionFeatureMessage.OnPinDigitEntered).digit.exposedAndZeroize()
        )
        CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_SUCCESS
      }

      (message is SecureSessionFeatureMessage.SubmitPinBlock) -> {
        CrSecureSessionResult.swigToEnum(
          SecureSessionFeatureNativeJNI.pin_submit(
            getFeaturePointer().pointer
          )
        )
      }

      (message is SecureSessionFeatureMessage.OnPinBypass) -> {
        CrSecureSessionResult.swigToEnum(
          SecureSessionFeatureNativeJNI.cr_securesession_feature_pin_bypass(
            getFeaturePointer().pointer
          )
        )
      }

      (message == SecureSessionFeatureMessage.RetrySecureSession) -> {
        // Retry calls the native establish-session entry on the existing handle.
        CrSecureSessionResult.swigToEnum(
          SecureSessionFeatureNativeJNI.cr_securesession_feature_establish_session(
            getFeaturePointer().pointer
          )
        )
      }

      (message == SecureSessionFeatureMessage.NotifySecureSessionServerError) -> {
        CrSecureSessionResult.swigToEnum(
          SecureSessionFeatureNativeJNI.cr_securesession_feature_notify_server_error(
            getFeaturePointer().pointer
          )
        )
      }

      (message is SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode) -> {
        // The requested mode goes through the same native enum conversion used at initialization.
        CrSecureSessionResult.swigToEnum(
          SecureSessionFeatureNativeJNI.cr_securesession_feature_set_offline_mode(
            getFeaturePointer().pointer, as_CrSecureSessionOfflineMode(
              (message as SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode)
                .mode
            ).swigValue()
          )
        )
      }

      (message is SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession) -> {
        // The reader id and session data are passed to native unchanged.
        CrSecureSessionResult.swigToEnum(
          SecureSessionFeatureNativeJNI.apply_cached_session(
            getFeaturePointer().pointer,
            (message as SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession)
              .readerId,
            (message as SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession)
              .sessionData
          )
        )
      }

      (message is SecureSessionFeatureMessage.EnterPinAccessibilityMode) -> {
        CrSecureSessionResult.swigToEnum(
          SecureSessionFeatureNativeJNI.cr_securesession_feature_enter_pin_accessibility_mode(
            getFeaturePointer().pointer
          )
        )
      }

      else -> {
        // An unexpected message type ends handleInput with null, and nothing is sent.
        Unreachable.noWhenBranchMatched()
        return null
      }
    }
    // A non-null result is mapped and sent to the output sink. A second SecureSessionResult built
    // from the same values is then returned, so both the listener and the caller see it.
    sessionResult?.let {
      outputSink.accept(
        SecureSessionFeatureOutput.SecureSessionResult(
          CardReaderResultMapper.toSecureSessionResult(it),
          message
        )
      )
      return SecureSessionFeatureOutput.SecureSessionResult(
        CardReaderResultMapper.toSecureSessionResult(it),
        message
      )
    }
    // Reached only when a branch yields null, which here means a server message whose output was
    // already emitted.
    return ReaderMessage.ReaderOutput.Success(message)
  }
}

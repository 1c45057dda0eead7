/*
 * Forwards ECR messages from the reader message loop to a native ECR feature through JNI, and
 * reports results through eventSink. InitializeEcrFeature builds the native feature from the
 * reader context's native handle, and every later command that reads initializedFeaturePointer
 * throws until that has succeeded. Card-detected commands first check that the needed Hieroglyph
 * keys are valid. PIN and PAN messages extract plaintext natively, encrypt it with keyProvider and
 * zero the plaintext buffers before reporting. release tears the native feature down in three
 * steps.
 */
package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.lcr.CrEcrResult
import com.squareup.cardreader.lcr.EcrFeatureNativeJNI
import com.squareup.posencryption.HieroglyphKeyProvider.KEY_TYPE
import com.squareup.posencryption.HieroglyphPinPanEncryptor
import unnamed.Closeable2
import unnamed.NativeHandle
import unnamed.PinEncryptor
import unnamed.PinKeyScopeRule
import unnamed.RequestQueue

class EcrFeatureHandler(
  private val eventSink: ReaderOutputForwarder,
  private val readerContext: CardReaderFeatureHandler,
  session: ReaderSessionHolder,
  requestQueue: RequestQueue,
  private val keyProvider: PinEncryptor,
) : ReaderMessageHandler, Closeable2 {
  /**
   * Null before InitializeEcrFeature runs, and also when the native init returned 0.
   */
  private var featurePointer: NativeHandle? = null

  // Fails like an uninitialized lateinit property until the native feature exists.
  private val initializedFeaturePointer: NativeHandle
    get() = featurePointer
      ?: throw UninitializedPropertyAccessException(
        "lateinit property featurePointer has not been initialized",
      )

  override fun handleInput(
    input: ReaderInput,
    session: CardReaderFeatureHandler?,
  ): ReaderOutput {
    // Any input that is not an EcrFeatureMessage fails here with a ClassCastException.
    val message = input as EcrFeatureMessage
    when (message) {
      EcrFeatureMessage.InitializeEcrFeature -> {
        // The native init gets both the reader context's native pointer and this handler instance.
        val nativePointer = EcrFeatureNativeJNI.ecr_initialize(
          readerContext.featurePointer.pointer,
          this,
        )

        // A 0 return means no native feature was created, so featurePointer stays null and later
        // commands throw.
        featurePointer = if (nativePointer != 0L) {
          NativeHandle().apply { pointer = nativePointer }
        } else {
          null
        }
      }
      EcrFeatureMessage.SendCardDetected -> {
        // This branch needs keyProvider to be a HieroglyphPinPanEncryptor; any other PinEncryptor
        // throws ClassCastException here.
        val encryptor = keyProvider as HieroglyphPinPanEncryptor
        // Only an exact true counts as enabled; a false or null flow value takes the non-rotation
        // branch.
        val rotationEnabled = encryptor.rotationLibrary
          .flowFor(PinKeyScopeRule.INSTANCE)
          .value == true
        val hieroglyphKeyProvider = encryptor.keyProvider
        if (rotationEnabled) {
          // With rotation, all four keys must be valid. For example, an invalid PIN key alone
          // reports EcrKeyValidationFailed and skips the native card-detected call.
          if (!hieroglyphKeyProvider.isKeyValid(KEY_TYPE.PIN_KEY) ||
            !hieroglyphKeyProvider.isKeyValid(
              KEY_TYPE.PAN_KEY,
            ) ||
            !hieroglyphKeyProvider.isKeyValid(
              KEY_TYPE.HMAC_PAN_KEY,
            ) ||
            !hieroglyphKeyProvider.isKeyValid(KEY_TYPE.HMAC_PIN_KEY)
          ) {
            eventSink.accept(EcrFeatureOutput.EcrKeyValidationFailed)
            return ReaderOutput.Success(message)
          }
        } else {
          // Without rotation, only the PAN and HMAC PAN keys are checked.
          if (!hieroglyphKeyProvider.isKeyValid(KEY_TYPE.PAN_KEY) ||
            !hieroglyphKeyProvider.isKeyValid(
              KEY_TYPE.HMAC_PAN_KEY,
            )
          ) {
            eventSink.accept(EcrFeatureOutput.EcrKeyValidationFailed)
            return ReaderOutput.Success(message)
          }
        }

        CrEcrResult.swigToEnum(
          EcrFeatureNativeJNI.cr_ecr_send_card_detected(
            initializedFeaturePointer.pointer,
          ),
        )
      }
      EcrFeatureMessage.SendCardError -> {
        CrEcrResult.swigToEnum(
          EcrFeatureNativeJNI.cr_ecr_send_card_error(
            initializedFeaturePointer.pointer,
          ),
        )
      }
      EcrFeatureMessage.SendCardDeactivated -> {
        CrEcrResult.swigToEnum(
          EcrFeatureNativeJNI.cr_ecr_send_card_deactivated(
            initializedFeaturePointer.pointer,
          ),
        )
      }
      EcrFeatureMessage.SendCardRemoved -> {
        CrEcrResult.swigToEnum(
          EcrFeatureNativeJNI.cr_ecr_send_card_removed(initializedFeaturePointer.pointer),
        )
      }
      is EcrFeatureMessage.SendResponseApdu -> {
        // Unlike the other commands, the native return value here is not converted to a
        // CrEcrResult.
        EcrFeatureNativeJNI.ecr_send_response_apdu(initializedFeaturePointer.pointer, message.apduData)
      }
      is EcrFeatureMessage.EcryptEcrPinEntry -> {
        // The native feature turns the caller's PIN block bytes into a format-4 PIN block.
        val pin = EcrFeatureNativeJNI.ecr_get_format4_pinblock(
          initializedFeaturePointer.pointer,
          message.pinblock.value,
        )
        // The caller's PIN block is zeroed right after the native call, so it is cleared even when
        // no PIN comes back.
        message.pinblock.value.fill(0)

        eventSink.accept(
          if (pin == null || pin.isEmpty()) {
            EcrFeatureOutput.EcrPinEncryptionFailed
          } else {
            val result = keyProvider.encryptPin(
              pin,
              message.pseudoPanblock,
            )
            // The plaintext PIN is zeroed whether or not encryption produced a result.
            pin.fill(0, 0, pin.size)
            when (result) {
              // A null from encryptPin is reported as a key validation failure, not as a PIN
              // encryption failure.
              null -> EcrFeatureOutput.EcrKeyValidationFailed
              else -> {
                EcrFeatureOutput.EncryptedEcrPinEntry(
                  result.pinData,
                  result.pseudoPan,
                  result.hmac,
                )
              }
            }
          },
        )
      }
      is EcrFeatureMessage.EcrExtractPan -> {
        // This call does not use featurePointer, so this branch does not depend on
        // InitializeEcrFeature.
        val extractedPan = EcrFeatureNativeJNI.ecr_extract_pan(message.authorizationData)
        // The same authorizationData is passed to the encryptor along with the extracted PAN.
        val result = keyProvider.encryptPan(extractedPan, message.authorizationData)

        // Clear the sensitive data as soon as it is no longer needed.
        message.authorizationData.fill(0, 0, message.authorizationData.size)
        extractedPan.fill(0, 0, extractedPan.size)

        // A null from encryptPan is reported as EcrKeyValidationFailed.
        if (result == null) {
          eventSink.accept(EcrFeatureOutput.EcrKeyValidationFailed)
        } else {
          eventSink.accept(
            EcrFeatureOutput.EncryptedEcrPanEntry(
              result.encryptedData,
              result.iv,
              result.hmac,
              result.sealedTicket,
              result.nonce,
              result.pseudoPan,
            ),
          )
        }
      }
      EcrFeatureMessage.SendEcrTimedOut -> {
        // A timeout is passed to the native feature as its no-card signal.
        CrEcrResult.swigToEnum(EcrFeatureNativeJNI.cr_ecr_send_no_card(initializedFeaturePointer.pointer))
      }
    }

    return ReaderOutput.Success(message)
  }

  /**
   * Does nothing if no native feature exists. Otherwise it terminates the feature, cleans up its
   * JNI resources, then frees it, so free comes last.
   */
  override fun release() {
    if (featurePointer != null) {
      CrEcrResult.swigToEnum(EcrFeatureNativeJNI.cr_ecr_term(featurePointer!!.pointer))
      EcrFeatureNativeJNI.cleanup_jni_resources_ecr(featurePointer!!.pointer)
      CrEcrResult.swigToEnum(
        EcrFeatureNativeJNI.cr_ecr_free(
          featurePointer!!.pointer,
        ),
      )
    }
  }
}

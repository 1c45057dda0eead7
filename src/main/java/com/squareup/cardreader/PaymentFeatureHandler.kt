/*
 * Turns payment-feature reader messages into calls on a native payment object and reports each
 * call's status back as a payment result. An InitializePaymentFeature message creates the native
 * object from the session handler's handle and stores the currency code. The other messages read
 * that stored handle through getFeaturePointer, which throws if no handle is held. Multi-step
 * starts, such as the EMV, PIN-only and VAS interactions, run native setup calls in order and stop
 * at the first status that is not success. Each message that completes has its mapped status
 * passed to the output listener and returned, and release tears the native object down.
 */
package com.squareup.cardreader

import com.squareup.cardreader.PaymentFeatureMessage.CancelPayment
import com.squareup.cardreader.PaymentFeatureMessage.CheckCardPresence
import com.squareup.cardreader.PaymentFeatureMessage.DisableDipSlot
import com.squareup.cardreader.PaymentFeatureMessage.EnableDipSlot
import com.squareup.cardreader.PaymentFeatureMessage.EnableSwipePassthrough
import com.squareup.cardreader.PaymentFeatureMessage.GetCardInfo
import com.squareup.cardreader.PaymentFeatureMessage.InitializePaymentFeature
import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType
import com.squareup.cardreader.PaymentFeatureMessage.ProcessARPC
import com.squareup.cardreader.PaymentFeatureMessage.ProcessExternalSwipeData
import com.squareup.cardreader.PaymentFeatureMessage.ProcessTranslatedSwipeData
import com.squareup.cardreader.PaymentFeatureMessage.SelectAccountType
import com.squareup.cardreader.PaymentFeatureMessage.SelectApplication
import com.squareup.cardreader.PaymentFeatureMessage.SendReaderPowerupHint
import com.squareup.cardreader.PaymentFeatureMessage.SetCardDetectionTimeout
import com.squareup.cardreader.PaymentFeatureMessage.StartReadNdef
import com.squareup.cardreader.PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction
import com.squareup.cardreader.PaymentFeatureMessage.StartVasOnly
import com.squareup.cardreader.PaymentFeatureMessage.StartVasPaymentInteraction
import com.squareup.cardreader.PaymentFeatureMessage.StartWriteNdef
import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreader.lcr.CrPaymentResult
import com.squareup.cardreader.lcr.CrPaymentTransactionType
import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.cardreader.lcr.CrsTmnRequestType
import com.squareup.cardreader.lcr.PaymentFeatureNativeJNI
import com.squareup.features.buyer.AvailableBuyerFeature
import com.squareup.tmn.What

import kotlinx.coroutines.CoroutineScope

import unnamed.BuyerFeatureChecker
import unnamed.Closeable2
import unnamed.NativeHandle
import unnamed.SandboxEnvironmentConfig
import unnamed.CompositeStub

/**
 * Holds at most one native payment handle at a time. It is built from the handle that
 * sessionProvider exposes, and featureFlags decides whether a message's restart-for-insert choice
 * reaches native code.
 */
internal class PaymentFeatureHandler(
  private val output: ReaderOutputListener,
  private val sessionProvider: CardReaderFeatureHandler,
  private val parent: ReaderSessionHolder,
  sandboxEnvironmentConfig: SandboxEnvironmentConfig,
  slotPolicy: CompositeStub,
  private val scope: CoroutineScope,
  private val featureFlags: BuyerFeatureChecker
) : Closeable2, ReaderMessageHandler {

  /**
   * Null until InitializePaymentFeature gets a nonzero pointer from native code. That branch calls
   * release on the old handle before it stores the new one.
   */
  private var featurePointer: NativeHandle? = null

  /**
   * Runs the terminate step, then the JNI-side cleanup, then the free, all on the same pointer.
   * Free comes last because the two earlier calls still use the pointer. The statuses from
   * terminate and free are converted but not used. With no handle held, nothing happens.
   */
  override fun release() {
    featurePointer?.apply {
      CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.cr_payment_term(pointer))

      PaymentFeatureNativeJNI.cleanup_jni_resources_payment(pointer)

      CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.cr_payment_free(pointer))
    }
  }

  /**
   * Throws UninitializedPropertyAccessException when no handle is held, such as before the first
   * initialize or after native initialization returned 0. Message branches then end in that
   * exception instead of passing a missing pointer to native code.
   */
  fun getFeaturePointer(): NativeHandle {
    return featurePointer
      ?: throw UninitializedPropertyAccessException("lateinit property featurePointer has not been initialized")
  }

  /**
   * Currency code from the most recent InitializePaymentFeature. The EMV, PIN-only and VAS start
   * calls read it with !!, so they throw if it is still null.
   */
  private var currencyCode: Int? = null

  /**
   * Runs the payment feature message against the native payment feature, reports the
   * result to [output] and returns it.
   */
  override fun handleInput(
    input: ReaderMessage.ReaderInput,
    j: CardReaderFeatureHandler?
  ): PaymentFeatureOutput? {
    // The cast is unchecked. Input of any other type throws ClassCastException before any native
    // call.
    val paymentFeatureMessage = input as PaymentFeatureMessage
    // Each branch produces a CrPaymentResult. Native calls return int statuses, and swigToEnum
    // turns them into the enum.
    val result = when (paymentFeatureMessage) {
      is InitializePaymentFeature -> {
        // Passes this handler to native code together with the session feature's pointer, the mcc
        // and the currency code. A return of 0 means no native object was created.
        val initPointer = PaymentFeatureNativeJNI.payment_initialize(
          sessionProvider.getFeaturePointer().pointer,
          this,
          paymentFeatureMessage.mcc,
          paymentFeatureMessage.currencyCode,
        )

        // A 0 return becomes null, so any later message fails in getFeaturePointer until
        // initialization succeeds.
        val newPointer =
          if (initPointer != 0L) {
            NativeHandle().apply { pointer = initPointer }
          } else {
            null
          }
        // Releases any earlier handle before replacing it.
        release()
        featurePointer = newPointer
        // Stored whether or not a native handle was created.
        currencyCode = paymentFeatureMessage.currencyCode
        CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS
      }

      is PaymentFeatureMessage.StartEmvPaymentInteraction -> {
        // Delegates with storeAndForward left at its default of false.
        startPaymentInteraction(
          paymentFeatureMessage.paymentVolumePercent,
          paymentFeatureMessage.enableRestartForInsert,
          paymentFeatureMessage.timeMillis,
          paymentFeatureMessage.amountAuthorized,
          paymentFeatureMessage.transactionType,
          paymentFeatureMessage.preAuth
        )
      }

      is PaymentFeatureMessage.StartPinOnlyInteraction -> {
        // A null volume skips the native call and counts as success, so the start below still
        // runs.
        var result = setPaymentVolumePercent(paymentFeatureMessage.paymentVolumePercent)
        when (result) {
          CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS -> {
            // PaymentTimeouts derives six values from the message's time. They are passed to
            // native code in this order: normal timeout, leading-edge timeout and buffer, then
            // standard, minimum and maximum back-off.
            val (
              normalTimeout,
              leadingEdgeTimeout,
              leadingEdgeBuffer,
              standardBackOff,
              minBackOff,
              maxBackOff
            ) = PaymentTimeouts.fromTimeMillis(paymentFeatureMessage.timeMillis)
            // Only reached when volume setup succeeded. Otherwise the branch returns the volume
            // status unchanged.
            result = CrPaymentResult.swigToEnum(
              PaymentFeatureNativeJNI.payment_start_pin_only_payment_interaction(
                getFeaturePointer().pointer,
                paymentFeatureMessage.amountAuthorized,
                currencyCode!!,
                when (paymentFeatureMessage.transactionType) {
                  // The message's transaction type is translated to the native enum's swig value,
                  // one arm for purchase and one for refund.
                  PaymentTransactionType.PURCHASE -> CrPaymentTransactionType.CR_PAYMENT_TRANSACTION_TYPE_PURCHASE.swigValue()
                  PaymentTransactionType.REFUND -> CrPaymentTransactionType.CR_PAYMENT_TRANSACTION_TYPE_REFUND.swigValue()
                },
                normalTimeout,
                leadingEdgeTimeout,
                leadingEdgeBuffer,
                standardBackOff,
                minBackOff,
                maxBackOff
              )
            )
            recordTransactionResult(paymentFeatureMessage.transactionType, result)
          }
          else -> {}
        }
        result
      }

      is StartStoreAndForwardEmvPaymentInteraction -> {
        // Same sequence as the EMV start, with the store-and-forward setup step added after
        // restart-for-insert and before the start call.
        startPaymentInteraction(
          paymentFeatureMessage.paymentVolumePercent,
          paymentFeatureMessage.enableRestartForInsert,
          paymentFeatureMessage.timeMillis,
          paymentFeatureMessage.amountAuthorized,
          paymentFeatureMessage.transactionType,
          paymentFeatureMessage.preAuth,
          storeAndForward = true
        )
      }

      is GetCardInfo -> {
        // Uses only the derived timeouts and no amount or currency, so this works even when
        // currencyCode is null.
        val (
          normalTimeout,
          leadingEdgeTimeout,
          leadingEdgeBuffer,
          standardBackOff,
          minBackOff,
          maxBackOff
        ) = PaymentTimeouts.fromTimeMillis(paymentFeatureMessage.timeMillis)

        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.payment_get_card_info(
            getFeaturePointer().pointer,
            normalTimeout,
            leadingEdgeTimeout,
            leadingEdgeBuffer,
            standardBackOff,
            minBackOff,
            maxBackOff
          )
        )
      }

      is TmnInteraction.StartTmnPaymentInteraction -> {
        What.PAYMENT_FEATURE_TMN_START

        // The request type and brand id are each translated by name to the matching native enum's
        // swig value, then sent with the transaction id and amount.
        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.payment_tmn_start_transaction(
            getFeaturePointer().pointer,
            when (paymentFeatureMessage.requestType) {
              TmnRequestType.TMN_REQUEST_TRANSACTION -> CrsTmnRequestType.TMN_REQUEST_TRANSACTION.swigValue()
              TmnRequestType.TMN_REQUEST_CHECK_BALANCE -> CrsTmnRequestType.TMN_REQUEST_CHECK_BALANCE.swigValue()
              TmnRequestType.TMN_REQUEST_CANCELLATION -> CrsTmnRequestType.TMN_REQUEST_CANCELLATION.swigValue()
              TmnRequestType.TMN_REQUEST_CHECK_HISTORY -> CrsTmnRequestType.TMN_REQUEST_CHECK_HISTORY.swigValue()
              TmnRequestType.TMN_REQUEST_ONLINE_TEST -> CrsTmnRequestType.TMN_REQUEST_ONLINE_TEST.swigValue()
              TmnRequestType.TMN_REQUEST_CHECK_RESULT -> CrsTmnRequestType.TMN_REQUEST_CHECK_RESULT.swigValue()
              TmnRequestType.TMN_REQUEST_VOID_UNKNOWN -> CrsTmnRequestType.TMN_REQUEST_VOID_UNKNOWN.swigValue()
            },
            paymentFeatureMessage.transactionId,
            when (paymentFeatureMessage.brandId) {
              TmnBrandId.TMN_BRAND_ID_COMMON -> CrsTmnBrandId.TMN_BRAND_ID_COMMON.swigValue()
              TmnBrandId.TMN_BRAND_ID_QUICPAY -> CrsTmnBrandId.TMN_BRAND_ID_QUICPAY.swigValue()
              TmnBrandId.TMN_BRAND_ID_ID -> CrsTmnBrandId.TMN_BRAND_ID_ID.swigValue()
              TmnBrandId.TMN_BRAND_ID_SUICA -> CrsTmnBrandId.TMN_BRAND_ID_SUICA.swigValue()
              TmnBrandId.TMN_BRAND_ID_RAKUTEN -> CrsTmnBrandId.TMN_BRAND_ID_RAKUTEN.swigValue()
              TmnBrandId.TMN_BRAND_ID_WAON -> CrsTmnBrandId.TMN_BRAND_ID_WAON.swigValue()
              TmnBrandId.TMN_BRAND_ID_NANACO -> CrsTmnBrandId.TMN_BRAND_ID_NANACO.swigValue()
              TmnBrandId.TMN_BRAND_ID_PITAPA -> CrsTmnBrandId.TMN_BRAND_ID_PITAPA.swigValue()
            },
            paymentFeatureMessage.amountAuthorized
          )
        )
      }

      is CancelPayment -> {
        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.cr_payment_cancel_payment(
            getFeaturePointer().pointer
          )
        )
      }

      is SelectApplication -> {
        // The chosen application is identified to native code only by its ADF name.
        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.payment_select_application(
            getFeaturePointer().pointer,
            paymentFeatureMessage.application.adfName
          )
        )
      }

      is ProcessARPC -> {
        // The ARPC data is converted to a byte array before it crosses into native code.
        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.payment_process_server_response(
            getFeaturePointer().pointer,
            paymentFeatureMessage.arpcData.toByteArray()
          )
        )
      }

      is CheckCardPresence -> {
        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.cr_payment_request_card_presence(
            getFeaturePointer().pointer
          )
        )
      }

      is EnableSwipePassthrough -> {
        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.cr_payment_enable_swipe_passthrough(
            getFeaturePointer().pointer,
            paymentFeatureMessage.enable
          )
        )
      }

      is SendReaderPowerupHint -> {
        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.payment_send_powerup_hint(
            getFeaturePointer().pointer,
            paymentFeatureMessage.timeoutSeconds
          )
        )
      }

      is SelectAccountType -> {
        // Account type maps by name to the native enum's swig value, covering the default,
        // savings, debit and credit arms.
        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.payment_select_account_type(
            getFeaturePointer().pointer,
            when (paymentFeatureMessage.accountType) {
              PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEFAULT -> CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEFAULT.swigValue()
              PaymentAccountType.PAYMENT_ACCOUNT_TYPE_SAVINGS -> CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_SAVINGS.swigValue()
              PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEBIT -> CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEBIT.swigValue()
              PaymentAccountType.PAYMENT_ACCOUNT_TYPE_CREDIT -> CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_CREDIT.swigValue()
            }
          )
        )
      }

      is TmnInteraction.TmnSendBytesToReader -> {
        What.PAYMENT_FEATURE_TMN_BYTES_TO_READER

        // The message's bytes are forwarded as they are, with no conversion.
        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.payment_tmn_send_bytes_to_reader(
            getFeaturePointer().pointer,
            paymentFeatureMessage.tmnBytes
          )
        )
      }

      is StartVasPaymentInteraction -> {
        // Four steps run in order: volume, loyalty VAS info, loyalty URL info, then a purchase
        // start. Each step runs only if the previous one returned success, and the first
        // non-success status becomes the branch's result.
        var result = setPaymentVolumePercent(paymentFeatureMessage.paymentVolumePercent)
        var success = CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS
        if (result == success) {
          // Timeouts are derived from currentTimeMillis before any loyalty call, though only the
          // final start call uses them.
          val (
            normalTimeout,

            leadingEdgeTimeout,
            leadingEdgeBuffer,
            standardBackOff,
            minBackOff,
            maxBackOff
          ) = PaymentTimeouts.fromTimeMillis(paymentFeatureMessage.currentTimeMillis)

          // The same merchant loyalty id is sent here and again with the pass URL in the next
          // call.
          result = CrPaymentResult.swigToEnum(
            PaymentFeatureNativeJNI.payment_set_loyalty_vas_info(
              getFeaturePointer().pointer,
              paymentFeatureMessage.merchantLoyaltyId
            )
          )
          if (result == success) {
            result = CrPaymentResult.swigToEnum(
              PaymentFeatureNativeJNI.payment_set_loyalty_url_info(
                getFeaturePointer().pointer,
                paymentFeatureMessage.merchantLoyaltyId,
                paymentFeatureMessage.passUrl
              )
            )
            if (result == success) {
              // The transaction type is fixed to purchase, and the stored currencyCode must be
              // set.
              result = CrPaymentResult.swigToEnum(
                PaymentFeatureNativeJNI.payment_start_payment_interaction(
                  getFeaturePointer().pointer,
                  paymentFeatureMessage.amountAuthorized,
                  currencyCode!!,
                  CrPaymentTransactionType.CR_PAYMENT_TRANSACTION_TYPE_PURCHASE.swigValue(),
                  normalTimeout,
                  leadingEdgeTimeout,
                  leadingEdgeBuffer,
                  standardBackOff,
                  minBackOff,
                  maxBackOff
                )
              )
            }
          }
        }
        result
      }

      is StartReadNdef -> {
        // The NDEF application type goes through CardReaderResultMapper, and its swig value is
        // what native code receives.
        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.payment_read_ndef(
            getFeaturePointer().pointer,
            CardReaderResultMapper.toNdefApplicationType(paymentFeatureMessage.ndefApplicationType).swigValue(),
            paymentFeatureMessage.merchantId
          )
        )
      }

      is StartVasOnly -> {
        // VAS data is requested only after the loyalty VAS info is accepted. No volume, URL or
        // start call is made, so a failed info step returns its own status.
        val vasInfoResult = CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.payment_set_loyalty_vas_info(
            getFeaturePointer().pointer,
            paymentFeatureMessage.merchantLoyaltyId
          )
        )

        if (vasInfoResult != CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS) {
          vasInfoResult
        } else CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.payment_get_vas_data(
            getFeaturePointer().pointer
          )
        )
      }

      is StartWriteNdef -> {
        // All card fields come from the message's ndefCard. Only the overwrite choice sits on the
        // message itself.
        val ndefCard = paymentFeatureMessage.ndefCard
        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.payment_write_ndef(
            getFeaturePointer().pointer,
            CardReaderResultMapper.toNdefApplicationType(ndefCard.ndefApplicationType).swigValue(),
            ndefCard.merchantId,
            ndefCard.cardId,
            ndefCard.cardType,
            paymentFeatureMessage.overwrite
          )
        )
      }

      is TmnInteraction.StartTmnMiryo -> {
        What.PAYMENT_FEATURE_TMN_START_MIRYO

        // Sends the miryo data and its transaction id together in one native call.
        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.payment_tmn_start_miryo(
            getFeaturePointer().pointer,
            paymentFeatureMessage.miryoData,
            paymentFeatureMessage.miryoTransactionId
          )
        )
      }

      is TmnInteraction.AckTmnWriteNotify -> {
        What.PAYMENT_FEATURE_TMN_ACK_WRITE_NOTIFY

        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.payment_tmn_write_notify_ack(
            getFeaturePointer().pointer
          )
        )
      }

      is TmnInteraction.CancelTmnRequest -> {
        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.payment_tmn_cancel_request(
            getFeaturePointer().pointer
          )
        )
      }

      is RecordInteraction.RequestReadRecord -> {
        // index is narrowed with toByte, so values outside -128..127 wrap. For example, 200
        // becomes -56.
        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.payment_read_record(
            getFeaturePointer().pointer,
            CardReaderResultMapper.toRecordApplicationType(paymentFeatureMessage.applicationType).swigValue(),
            paymentFeatureMessage.merchantId,
            paymentFeatureMessage.index.toByte(),
            paymentFeatureMessage.timeoutSeconds
          )
        )
      }

      is RecordInteraction.RequestMidResponse -> {
        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.payment_mid_response(
            getFeaturePointer().pointer,
            paymentFeatureMessage.cak
          )
        )
      }

      is RecordInteraction.RequestWriteRecord -> {
        // Short alias used for the long argument list below.
        val pm = paymentFeatureMessage

        // Unlike the read-record branch, timeoutSeconds is narrowed with toInt here. The storage
        // type and payload come from recordData.
        CrPaymentResult.swigToEnum(
          PaymentFeatureNativeJNI.payment_write_record(
            getFeaturePointer().pointer,
            CardReaderResultMapper.toRecordApplicationType(pm.applicationType).swigValue(),
            pm.merchantId,
            pm.recordData.storageType,
            pm.recordData.payload,
            pm.index.toByte(),
            pm.forceOverWrite,
            pm.uid,
            pm.timeoutSeconds.toInt()
          )
        )
      }

      is DisableDipSlot -> {
        // Disabling is tried only when native code reports card-presence override support. It sets
        // presence to false. Without support, the result is NOT_SUPPORTED and no native change is
        // made.
        if (PaymentFeatureNativeJNI.payment_supports_card_presence_override(
            getFeaturePointer().pointer
          )
        ) {
          CrPaymentResult.swigToEnum(
            PaymentFeatureNativeJNI.payment_set_card_presence(
              getFeaturePointer().pointer,
              false
            )
          )
        } else {
          CrPaymentResult.CR_PAYMENT_RESULT_NOT_SUPPORTED
        }
      }

      is EnableDipSlot -> {
        // Enabling resets the override instead of setting presence to true. Support is checked the
        // same way as for disabling.
        if (PaymentFeatureNativeJNI.payment_supports_card_presence_override(
            getFeaturePointer().pointer
          )
        ) {
          CrPaymentResult.swigToEnum(
            PaymentFeatureNativeJNI.payment_reset_card_presence(
              getFeaturePointer().pointer
            )
          )
        } else {
          CrPaymentResult.CR_PAYMENT_RESULT_NOT_SUPPORTED
        }
      }

      is SetCardDetectionTimeout -> CrPaymentResult.swigToEnum(
        PaymentFeatureNativeJNI.payment_set_card_detection_timeout(
          getFeaturePointer().pointer,
          paymentFeatureMessage.timeoutSeconds
        )
      )

      is ProcessExternalSwipeData -> CrPaymentResult.swigToEnum(
        PaymentFeatureNativeJNI.payment_process_external_swipe_data(
          getFeaturePointer().pointer,
          paymentFeatureMessage.swipeData
        )
      )

      is ProcessTranslatedSwipeData -> CrPaymentResult.swigToEnum(
        PaymentFeatureNativeJNI.payment_process_translated_swipe_data(
          getFeaturePointer().pointer,
          paymentFeatureMessage.swipeData
        )
      )
    }

    // The listener and the caller each get their own PaymentFeatureResult, built from the same
    // mapped status and the original message.
    output.accept(
      PaymentFeatureOutput.PaymentFeatureResult(
        CardReaderResultMapper.toPaymentResult(result),
        paymentFeatureMessage
      )
    )

    return PaymentFeatureOutput.PaymentFeatureResult(
      CardReaderResultMapper.toPaymentResult(result),
      paymentFeatureMessage
    )
  }

  private fun recordTransactionResult(
    transactionType: PaymentTransactionType,
    result: CrPaymentResult
  ) {
    parent.session
  }

  /**
   * Null means leave the reader's volume as it is and report success. Any other value is sent to
   * native code, and native code's status is returned.
   */
  private fun setPaymentVolumePercent(
    paymentVolumePercent: Int?
  ): CrPaymentResult {
    return when (paymentVolumePercent) {
      null -> CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS
      else -> CrPaymentResult.swigToEnum(
        PaymentFeatureNativeJNI.payment_set_payment_volume_percent(
          getFeaturePointer().pointer,
          paymentVolumePercent
        )
      )
    }
  }

  /**
   * Runs up to four native steps: volume, restart-for-insert, an optional store-and-forward step,
   * then the start call. It returns the first status that is not success. For example, if volume
   * setup fails, no further native calls are made.
   */
  private fun startPaymentInteraction(
    paymentVolumePercent: Int?,
    enableRestartForInsert: Boolean?,
    timeMillis: Long,
    amountAuthorized: Long,
    transactionType: PaymentTransactionType,
    preAuth: Boolean?,
    storeAndForward: Boolean = false
  ): CrPaymentResult {
    val setPaymentVolumeResult = setPaymentVolumePercent(paymentVolumePercent)

    if (setPaymentVolumeResult != CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS) return setPaymentVolumeResult

    // With the flag on, the message's value is sent, and null counts as false. With the flag off,
    // false is sent no matter what the message says, so each start still sets the reader's
    // restart-for-insert state.
    val setRestartForInsertResult = if (featureFlags.isEnabled(AvailableBuyerFeature.CARDREADERS_ENABLE_RESTART_FOR_INSERT)) {
      CrPaymentResult.swigToEnum(
        PaymentFeatureNativeJNI.cr_payment_enable_restart_for_insert(
          getFeaturePointer().pointer,
          enableRestartForInsert ?: false
        )
      )
    } else {
      CrPaymentResult.swigToEnum(
        PaymentFeatureNativeJNI.cr_payment_enable_restart_for_insert(
          getFeaturePointer().pointer,
          false
        )
      )
    }
    if (setRestartForInsertResult != CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS) {
      return setRestartForInsertResult
    }

    // Only the store-and-forward message sets this. Its failure status is returned before any
    // start call.
    if (storeAndForward) {
      val setStoreAndForwardResult = CrPaymentResult.swigToEnum(
        PaymentFeatureNativeJNI.payment_set_payment_store_and_forward(
          getFeaturePointer().pointer
        )
      )
      if (setStoreAndForwardResult != CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS) {
        return setStoreAndForwardResult
      }
    }

    // The same six timeout and back-off values as in the other start branches, in the same native
    // argument order.
    val (
      normalTimeout,

      leadingEdgeTimeout,
      leadingEdgeBuffer,

      normalBackoff,
      minimumBackoff,
      maximumBackoff
    ) = PaymentTimeouts.fromTimeMillis(timeMillis)

    // Only preAuth == true selects the pre-auth start. Null and false both use the regular start,
    // which takes the same arguments.
    val result = if (preAuth == true) {
      CrPaymentResult.swigToEnum(
        PaymentFeatureNativeJNI.payment_start_preauth_interaction(
          getFeaturePointer().pointer,
          amountAuthorized,
          currencyCode!!,
          when (transactionType) {
            PaymentTransactionType.PURCHASE -> CrPaymentTransactionType.CR_PAYMENT_TRANSACTION_TYPE_PURCHASE.swigValue()
            PaymentTransactionType.REFUND -> CrPaymentTransactionType.CR_PAYMENT_TRANSACTION_TYPE_REFUND.swigValue()
          },
          normalTimeout,
          leadingEdgeTimeout,
          leadingEdgeBuffer,
          normalBackoff,
          minimumBackoff,
          maximumBackoff
        )
      )
    } else {
      CrPaymentResult.swigToEnum(
        PaymentFeatureNativeJNI.payment_start_payment_interaction(
          getFeaturePointer().pointer,
          amountAuthorized,
          currencyCode!!,
          when (transactionType) {
            PaymentTransactionType.PURCHASE -> CrPaymentTransactionType.CR_PAYMENT_TRANSACTION_TYPE_PURCHASE.swigValue()
            PaymentTransactionType.REFUND -> CrPaymentTransactionType.CR_PAYMENT_TRANSACTION_TYPE_REFUND.swigValue()
          },
          normalTimeout,
          leadingEdgeTimeout,
          leadingEdgeBuffer,
          normalBackoff,
          minimumBackoff,
          maximumBackoff
        )
      )
    }
    recordTransactionResult(transactionType, result)
    return result
  }
}

/*
 * Stores offline payments in a SQLDelight database and reads them back as SDK payment models, with
 * reads and writes run on separate database dispatchers. storePayment flattens a payment and its
 * cash, external and card details into one row, using -1 to mark an absent tip or app fee.
 * toOfflinePayment and toOfflineStorageOutput rebuild the nested models from that row.
 * updatePayments checks every update before opening a single transaction that applies them all.
 * onEnterScope follows the logged-in status: on login it records the account currency and observes
 * the location's stored amount into currentStoredAmountMoney, which getCurrentLocationStoredAmount
 * serves without touching the database; on logout it clears that cache.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import android.database.sqlite.SQLiteFullException
import app.cash.sqldelight.coroutines.asFlow
import com.squareup.protos.common.CurrencyCode as ProtoCurrencyCode
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.sdk.mobilepayments.payment.Card.Builder as CardBuilder
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CashPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment.Builder
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus.QUEUED
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.GetTotalStoredPaymentsAmountFailure
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.StoreOfflinePaymentFailure
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.StoreOfflinePaymentSuccess
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.UpdateStatus
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.Cause
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.Cause.StoringFailed
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.Cause.UpdatingFailed
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageOutput
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.payment.offline.PropertyUpdate.UpdateWith
import com.squareup.sdk.mobilepayments.payment.offline.thread.OfflinePaymentsDatabaseThread
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import unnamed.DatabaseDispatchers
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.createScope

/**
 * A local payment storage that uses SqlDelight Offline Db to store payments locally.
 */
internal class RealOfflineStorage @Inject constructor(
  private val database: OfflinePaymentsDatabase,
  private val squareVersion: String,
  private val mobilePaymentsSdkVersion: Int,
  private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
  @OfflinePaymentsDatabaseThread private val databaseDispatchers: DatabaseDispatchers,
  private val dateTimeFormat: DateTimeFormat,
  private val analytics: MobilePaymentsSdkAnalytics
) : OfflineStorage, ScopeListener {

  /**
   * Set on each LoggedIn emission before setUpStoredAmountFlow starts, because every emission of
   * that flow reads it; reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var currentCurrencyCode: CurrencyCode
  /**
   * Cached sum for the current location, written by the flow collector and read synchronously by
   * getCurrentLocationStoredAmount; null means no sum has been read since start or since the last
   * logout.
   */
  private var currentStoredAmountMoney: Money? = null

  /**
   * An update counts only if it changes something: payload removal or at least one property
   * wrapped in UpdateWith. updatePayments rejects the whole batch when any entry fails this.
   */
  private fun LocalPaymentUpdate.isValidUpdate(): Boolean {
    return removeEncryptedPayload || newUploadedAt is UpdateWith ||
      newStatus is UpdateWith || newServerPaymentId is UpdateWith
  }

  /**
   * asFlow emits the query result again whenever SQLDelight is notified of changes to the tables
   * it reads, so stores, updates and deletes refresh the cache. The collect never finishes on its
   * own; it ends when collectLatest in onEnterScope cancels it on the next logged-in status.
   */
  private suspend fun setUpStoredAmountFlow(locationId: String) {
      withContext(databaseDispatchers.forReads) {
          database.offlinePaymentsQueries.getCurrentStoredAmount(locationId).asFlow().collect {
              // No row or a null SUM becomes 0, so a location with no payments yields Money(0,
              // currentCurrencyCode) rather than leaving the cache null.
              val currentStoredAmount = it.executeAsOneOrNull()?.SUM ?: 0L
              currentStoredAmountMoney = Money(currentStoredAmount, currentCurrencyCode)
          }
      }
  }

  /**
   * Converts a LocalDateTime object to Date instance.
   */
  @Suppress("TooGenericExceptionCaught")
  private fun LocalDateTime.toDate(): Date? {
    // Stored times are read as UTC, matching toLocalDateTime, so a round trip keeps the same epoch
    // milliseconds.
    val instant = this.toInstant(ZoneOffset.UTC)

    // toEpochMilli throws ArithmeticException when the instant does not fit in a long of
    // milliseconds; the null returned then lets callers fall back.
    return try {
      Date(instant.toEpochMilli())
    } catch (rangeException: ArithmeticException) {
      logcat(LogPriority.ERROR) { rangeException.asLog() }
      null
    }
  }

  /**
   * Converts a Date object to LocalDateTime instance.
   */
  private fun Date.toLocalDateTime(): LocalDateTime {
    // Inverse of toDate, also pinned to UTC.
    return LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneOffset.UTC)
  }

  /**
   * Maps Square's currency code to the Mobile Payments SDK's currency code by name.
   */
  private fun ProtoCurrencyCode.toMobilePaymentsSdkCurrencyCode(): CurrencyCode {
    // valueOf throws IllegalArgumentException when the SDK enum has no constant with the same
    // name.
    return CurrencyCode.valueOf(this.name)
  }

  /**
   * Rebuilds a payment from one row; each optional detail group is added only when its marker
   * column is non-null.
   */
  private fun Offline_payments.toOfflinePayment(): Payment.OfflinePayment {
    val offlinePaymentBuilder = Builder(
      localId = local_id,
      amountMoney = Money(amount_money_amount, amount_money_currency_code),
      status = status,
      locationId = location_id,
      sourceType = Payment.SourceType.valueOf(source_type)
    )
      .id(id)
      .createdAt(created_at.toDate() ?: Date())
      .updatedAt(updated_at.toDate() ?: Date())
      .uploadedAt(uploaded_at?.toDate())
      .locationId(location_id)
      .orderId(order_id)
      .referenceId(reference_id)

    // If tipMoneyAmount and appFeeMoneyAmount were not initialized set them to null
    if (tip_money_amount >= 0L) {
      // Here tip and app fee take the payment amount's currency code.
      offlinePaymentBuilder.tipMoney(Money(tip_money_amount, amount_money_currency_code))
    }
    if (app_fee_money_amount >= 0L) {
      offlinePaymentBuilder.appFeeMoney(
        Money(
          app_fee_money_amount,
          amount_money_currency_code
        )
      )
    }

    // A non-null buyer-supplied amount marks a cash payment; the other three cash columns must
    // then be non-null or the !! throws NullPointerException.
    if (buyer_supplied_money_amount != null) {
      offlinePaymentBuilder.cashDetails(
        CashPaymentDetails(
          buyerSuppliedMoney = Money(buyer_supplied_money_amount, buyer_supplied_money_currency_code!!),
          changeBackMoney = Money(change_back_money_amount!!, change_back_money_currency_code!!)
        )
      )
    }

    // A non-null type marks an external payment and requires source; a missing source fee becomes
    // zero in the amount's currency.
    type?.let {
      offlinePaymentBuilder.externalDetails(
        ExternalPaymentDetails(
          source = source!!,
          type = it,
          sourceId = source_id,
          sourceFeeMoney = Money(
            source_fee_money_amount ?: 0,
            source_fee_money_currency_code ?: amount_money_currency_code
          )
        )
      )
    }

    // A non-null brand marks a card payment; last four digits and entry method are required, while
    // the other card columns are optional.
    card_brand?.let {
      val cardBuilder = CardBuilder(
        brand = it,
        lastFourDigits = card_last_four_digits!!
      )

      card_holder_name?.let { holderName ->
        cardBuilder.cardholderName(holderName)
      }

      card_id?.let { id -> cardBuilder.id(id) }
      // Expiration month and year are stored as Long and narrowed to Int here.
      card_expiration_month?.let { month -> cardBuilder.expirationMonth(month.toInt()) }
      card_expiration_year?.let { year -> cardBuilder.expirationYear(year.toInt()) }
      card_co_brand?.let { coBrand -> cardBuilder.coBrand(coBrand) }
      card_bin?.let { bin -> cardBuilder.bin(bin) }

      offlinePaymentBuilder.cardDetails(
        CardPaymentDetails.OfflineCardPaymentDetails(
          card = cardBuilder.build(),
          entryMethod = entry_method!!,
          applicationId = emv_application_id,
          applicationName = emv_application_name
        )
      )
    }

    return offlinePaymentBuilder.build()
  }

  /**
   * Same row mapping as toOfflinePayment, except tip and app fee use their own stored currency
   * codes, and the result also carries the fields needed to upload the payment.
   */
  private fun Offline_payments.toOfflineStorageOutput(): OfflineStorageOutput {
    val offlinePaymentBuilder = Builder(
      localId = local_id,
      amountMoney = Money(amount_money_amount, amount_money_currency_code),
      status = status,
      locationId = location_id,
      sourceType = Payment.SourceType.valueOf(source_type)
    )
      .id(id)
      .createdAt(created_at.toDate() ?: Date())
      .updatedAt(updated_at.toDate() ?: Date())
      .uploadedAt(uploaded_at?.toDate())
      .locationId(location_id)
      .orderId(order_id)
      .referenceId(reference_id)

    // If tipMoneyAmount and appFeeMoneyAmount were not initialized set them to null
    if (tip_money_amount >= 0L) {
      // The -1 sentinel rule from storePayment applies here too.
      offlinePaymentBuilder.tipMoney(Money(tip_money_amount, tip_money_currency_code))
    }
    if (app_fee_money_amount >= 0L) {
      offlinePaymentBuilder.appFeeMoney(
        Money(
          app_fee_money_amount,
          app_fee_money_currency_code
        )
      )
    }

    if (buyer_supplied_money_amount != null) {
      offlinePaymentBuilder.cashDetails(
        CashPaymentDetails(
          buyerSuppliedMoney = Money(buyer_supplied_money_amount, buyer_supplied_money_currency_code!!),
          changeBackMoney = Money(change_back_money_amount!!, change_back_money_currency_code!!)
        )
      )
    }

    type?.let {
      offlinePaymentBuilder.externalDetails(
        ExternalPaymentDetails(
          source = source!!,
          type = it,
          sourceId = source_id,
          sourceFeeMoney = Money(
            source_fee_money_amount ?: 0L,
            source_fee_money_currency_code ?: amount_money_currency_code
          )
        )
      )
    }

    card_brand?.let {
      val cardBuilder = CardBuilder(
        brand = it,
        lastFourDigits = card_last_four_digits!!
      )

      card_holder_name?.let { holderName ->
        cardBuilder.cardholderName(holderName)
      }

      card_id?.let { id -> cardBuilder.id(id) }
      card_expiration_month?.let { month -> cardBuilder.expirationMonth(month.toInt()) }
      card_expiration_year?.let { year -> cardBuilder.expirationYear(year.toInt()) }
      card_co_brand?.let { coBrand -> cardBuilder.coBrand(coBrand) }
      card_bin?.let { bin -> cardBuilder.bin(bin) }

      offlinePaymentBuilder.cardDetails(
        CardPaymentDetails.OfflineCardPaymentDetails(
          card = cardBuilder.build(),
          entryMethod = entry_method!!,
          applicationId = emv_application_id,
          applicationName = emv_application_name
        )
      )
    }

    // sdkVersion comes from reader_sdk_version, which storePayment fills with
    // mobilePaymentsSdkVersion as a string.
    return OfflineStorageOutput(
      offlinePayment = offlinePaymentBuilder.build(),
      idempotencyKey = idempotency_key,
      encryptedPaymentPayload = payment_payload,
      applicationId = application_id,
      sdkVersion = reader_sdk_version
    )
  }

  /**
   * Runs on the write dispatcher and returns success unconditionally; any exception from the query
   * propagates to the caller rather than becoming a StorageError.
   */
  override suspend fun deletePayment(paymentId: String): OfflineStorageResult<Unit> {
    return withContext(databaseDispatchers.forWrites) {
      database.offlinePaymentsQueries.deletePayment(paymentId)
      OfflineStorageResult.StorageSuccess(Unit)
    }
  }

  /**
   * Passes the current application id to cleanupByApplicationId; that query decides which rows are
   * removed. Exceptions propagate.
   */
  override suspend fun deletePaymentsWithDifferentAppId(currentApplicationId: String): OfflineStorageResult<Unit> {
    return withContext(databaseDispatchers.forWrites) {
      database.offlinePaymentsQueries.cleanupByApplicationId(currentApplicationId)
      OfflineStorageResult.StorageSuccess(Unit)
    }
  }

  /**
   * The cutoff goes straight to cleanupByUploadedAt; like the other deletes, the result is always
   * success unless the query throws.
   */
  override suspend fun deleteUploadedPaymentsOlderThan(
    uploadedAt: LocalDateTime
  ): OfflineStorageResult<Unit> {
    return withContext(databaseDispatchers.forWrites) {
      database.offlinePaymentsQueries.cleanupByUploadedAt(uploadedAt)
      OfflineStorageResult.StorageSuccess(Unit)
    }
  }

  /**
   * Every row for the location is mapped eagerly with toOfflinePayment, so a row breaking its
   * non-null rules fails the whole call.
   */
  override suspend fun getAllPayments(locationId: String): OfflineStorageResult<List<Payment.OfflinePayment>> {
    return withContext(databaseDispatchers.forReads) {
      val result = database.offlinePaymentsQueries.getAllPayments(locationId).executeAsList()
      OfflineStorageResult.StorageSuccess(result.map { it.toOfflinePayment() })
    }
  }

  /**
   * Non-suspending and never touches the database, so the amount can lag a write until the
   * stored-amount flow emits again; a missing cache logs a failure event and reports NotFound.
   */
  override fun getCurrentLocationStoredAmount(): OfflineStorageResult<Money> {
      val currentStoredAmountMoney = currentStoredAmountMoney
      return if (currentStoredAmountMoney != null) {
          StorageSuccess(currentStoredAmountMoney)
      } else {
          analytics.logEvent(GetTotalStoredPaymentsAmountFailure)
          StorageError(
              cause = Cause.NotFound,
              message = "Current amount hasn't been grabbed from DB yet"
          )
      }
  }

  override suspend fun getPayments(
    status: OfflineStatus,
    shouldSortByCreatedDate: Boolean,
    locationId: String,
    fetchLimit: Int
  ): OfflineStorageResult<List<OfflineStorageOutput>> {
    return withContext(databaseDispatchers.forReads) {
      val queries = database.offlinePaymentsQueries
      // The flag tells the query whether to filter by location.
      val locationIdFlag = locationId.isNotBlank()

      // Both queries take the same arguments; only the ordering differs.
      val queryResults = if (shouldSortByCreatedDate) {
        queries.getPaymentsSortedByDate(status, locationIdFlag, locationId, fetchLimit.toLong())
      } else {
        queries.getPayments(status, locationIdFlag, locationId, fetchLimit.toLong())
      }.executeAsList()
      // Results are mapped with toOfflineStorageOutput, so each entry carries its payload,
      // idempotency key and application id.
      OfflineStorageResult.StorageSuccess(queryResults.map { it.toOfflineStorageOutput() })
    }
  }

  /**
   * collectLatest cancels the previous block when a new status arrives, which stops the previous
   * location's stored-amount collection before a new one starts.
   */
  override fun onEnterScope(scope: ScopeContext) {
    scope.createScope(databaseDispatchers.forReads).launch {
      authHolder.loggedInStatus().collectLatest {
        // Reset on every emission, so it stays blank after a logout and no flow is started.
        var locationId = ""
        when (it) {
          is LoggedInStatus.LoggedIn -> {
            val accountStatusInfo = it.accountStatusInfo
            // The account's currency string goes to the proto enum and then to the SDK enum by
            // name; either valueOf throws on an unknown name.
            currentCurrencyCode = ProtoCurrencyCode
              .valueOf(accountStatusInfo.transactionLimits.currencyCode)
              .toMobilePaymentsSdkCurrencyCode()
            locationId = accountStatusInfo.merchantLocationInfo.locationToken
          }
          LoggedInStatus.LoggedOut -> {
            // Logout clears the cached amount but keeps the last currency code.
            currentStoredAmountMoney = null
          }
        }
        // A blank location token, e.g. an empty string, skips observation and leaves the cache
        // untouched.
        if (locationId.isNotBlank()) {
            setUpStoredAmountFlow(locationId)
        }
      }
    }
  }

  /**
   * Nothing is torn down here; the collection runs in the scope created in onEnterScope.
   */
  override fun onExitScope() {}

  /**
   * Writes one row per payment on the write dispatcher; only a full database is turned into a
   * StorageError.
   */
  override suspend fun storePayment(offlineStorageInput: OfflineStorage.OfflineStorageInput): OfflineStorageResult<Unit> {
    return withContext(databaseDispatchers.forWrites) {
      val payment = offlineStorageInput.offlinePayment
      val cashDetails = payment.cashDetails
      val externalDetails = payment.externalDetails
      val cardDetails = payment.cardDetails

      return@withContext try {
        // Missing tip and app fee are written as -1 with the amount's currency, uploaded_at starts
        // null, and card expiration values widen to Long.
        database.offlinePaymentsQueries.storePayment(
          local_id = payment.localId,
          id = payment.id,
          created_at = payment.createdAt.toLocalDateTime(),
          updated_at = payment.updatedAt.toLocalDateTime(),
          amount_money_amount = payment.amountMoney.amount,
          amount_money_currency_code = payment.amountMoney.currencyCode,
          tip_money_amount = payment.tipMoney?.amount ?: -1L,
          tip_money_currency_code = payment.tipMoney?.currencyCode ?: payment.amountMoney.currencyCode,
          unused_total_money_amount = payment.totalMoney.amount,
          unused_total_money_currency_code = payment.totalMoney.currencyCode,
          app_fee_money_amount = payment.appFeeMoney?.amount ?: -1L,
          app_fee_money_currency_code = payment.appFeeMoney?.currencyCode ?: payment.amountMoney.currencyCode,
          location_id = payment.locationId,
          order_id = payment.orderId,
          reference_id = payment.referenceId,
          source_type = payment.sourceType.name,
          buyer_supplied_money_amount = cashDetails?.buyerSuppliedMoney?.amount,
          buyer_supplied_money_currency_code = cashDetails?.buyerSuppliedMoney?.currencyCode,
          change_back_money_amount = cashDetails?.changeBackMoney?.amount,
          change_back_money_currency_code = cashDetails?.changeBackMoney?.currencyCode,
          type = externalDetails?.type,
          source = externalDetails?.source,
          source_id = externalDetails?.sourceId,
          source_fee_money_amount = externalDetails?.sourceFeeMoney?.amount,
          source_fee_money_currency_code = externalDetails?.sourceFeeMoney?.currencyCode,
          status = payment.status,
          card_brand = cardDetails?.card?.brand,
          card_co_brand = cardDetails?.card?.cardCoBrand,
          card_last_four_digits = cardDetails?.card?.lastFourDigits,
          card_expiration_month = cardDetails?.card?.expirationMonth?.toLong(),
          card_expiration_year = cardDetails?.card?.expirationYear?.toLong(),
          card_holder_name = cardDetails?.card?.cardholderName,
          card_id = cardDetails?.card?.id,
          card_bin = cardDetails?.card?.bin,
          entry_method = cardDetails?.entryMethod,
          payment_payload = offlineStorageInput.encryptedPaymentPayload,
          idempotency_key = offlineStorageInput.idempotencyKey,
          application_id = offlineStorageInput.applicationId,
          reader_sdk_version = mobilePaymentsSdkVersion.toString(),
          square_version = squareVersion,
          uploaded_at = null,
          emv_application_id = cardDetails?.applicationId,
          emv_application_name = cardDetails?.applicationName
        )
        // Logged only after the insert returns, using the total money rather than the base amount.
        analytics.logEvent(
          StoreOfflinePaymentSuccess(
            amount = payment.totalMoney.toString(),
            localPaymentId = payment.localId
          )
        )
        StorageSuccess(Unit)
      } catch (error: SQLiteFullException) {
        analytics.logEvent(
          StoreOfflinePaymentFailure(
            amount = payment.totalMoney.toString(),
            localPaymentId = payment.localId,
            error = error.toString()
          )
        )
        // A full database gives StoringFailed; any other exception thrown by the insert propagates
        // out of this method.
        return@withContext StorageError(
          StoringFailed,
          "Error saving payment ${payment.localId} to storage: $error"
        )
      }
    }
  }

  /**
   * Applies a batch of updates in one transaction, rejecting the batch up front if it is empty or
   * holds an update that changes nothing.
   */
  @Suppress("TooGenericExceptionCaught")
  override suspend fun updatePayments(
    updatesToApply: List<LocalPaymentUpdate>
  ): OfflineStorageResult<Unit> {
    return withContext(databaseDispatchers.forWrites) {
      // An empty list is reported as an error, not as a success with no changes.
      if (updatesToApply.isEmpty()) {
        return@withContext StorageError(
          cause = UpdatingFailed,
          message = "No updates were made due to empty updatesToApply list"
        )
      }

      // All entries are checked before any write, so one invalid entry leaves the database
      // unchanged.
      updatesToApply.forEach {
        if (!it.isValidUpdate()) {
          return@withContext StorageError(
            cause = UpdatingFailed,
            message = "No updates were made due to invalid update request: $it"
          )
        }
      }

      // Tracks which update was running when the transaction failed, for the error message.
      var lastAttemptedPaymentUpdateId = ""
      return@withContext try {
        // transactionWithResult rolls back when the block throws, so a failure applies none of the
        // batch.
        return@withContext database.offlinePaymentsQueries.transactionWithResult {
          updatesToApply.forEach { paymentUpdate ->
            val hasUpdateNewUploadedAt = paymentUpdate.newUploadedAt is UpdateWith
            val hasUpdateNewStatus = paymentUpdate.newStatus is UpdateWith
            val hasUpdateNewServerId = paymentUpdate.newServerPaymentId is UpdateWith
            val newUploadedAt =
              if (hasUpdateNewUploadedAt) (paymentUpdate.newUploadedAt as UpdateWith).value else null
            // QUEUED fills the non-null status parameter when the status is not changing, so the
            // analytics event also reports QUEUED then.
            val newStatus =
              if (hasUpdateNewStatus) (paymentUpdate.newStatus as UpdateWith).value else QUEUED
            val newServerPaymentId =
              if (hasUpdateNewServerId) (paymentUpdate.newServerPaymentId as UpdateWith).value else null

            // Logged before the write, so an event is sent even for an update the transaction
            // later rolls back.
            analytics.logEvent(
              UpdateStatus(
                localPaymentId = paymentUpdate.clientIdPrimaryKey,
                serverPaymentId = newServerPaymentId,
                status = newStatus.name
              )
            )

            lastAttemptedPaymentUpdateId = paymentUpdate.clientIdPrimaryKey
            // The payload removal variant takes the same parameters; both stamp updated_at with
            // the current time.
            if (paymentUpdate.removeEncryptedPayload) {
              database.offlinePaymentsQueries.updatePaymentAndRemovePayload(
                newUpdatedAt = dateTimeFormat.getCurrentLocalDateTime(),
                shouldUpdateUploadedAt = hasUpdateNewUploadedAt,
                newUploadedAt = newUploadedAt,
                shouldUpdateStatus = hasUpdateNewStatus,
                newStatus = newStatus,
                shouldUpdateServerPaymentId = hasUpdateNewServerId,
                newServerPaymentId = newServerPaymentId,
                local_id = paymentUpdate.clientIdPrimaryKey
              )
            } else {
              // Used when the encrypted payload should be kept.
              database.offlinePaymentsQueries.updatePayment(
                newUpdatedAt = dateTimeFormat.getCurrentLocalDateTime(),
                shouldUpdateUploadedAt = hasUpdateNewUploadedAt,
                newUploadedAt = newUploadedAt,
                shouldUpdateStatus = hasUpdateNewStatus,
                newStatus = newStatus,
                shouldUpdateServerPaymentId = hasUpdateNewServerId,
                newServerPaymentId = newServerPaymentId,
                local_id = paymentUpdate.clientIdPrimaryKey
              )
            }
          }
          // Reached only after every update ran without throwing.
          StorageSuccess(Unit)
        }
      } catch (error: SQLiteFullException) {
        // Only SQLiteFullException is caught here; the message names the last attempted local id,
        // though the rollback leaves no update from the batch applied.
        StorageError(
          cause = UpdatingFailed,
          message = "Error updating payments, was caused by: $lastAttemptedPaymentUpdateId"
        )
      }
    }
  }
}

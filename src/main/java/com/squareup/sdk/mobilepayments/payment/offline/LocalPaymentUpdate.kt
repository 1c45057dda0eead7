/*
 * Describes pending changes to one stored payment, keyed by its client ID primary key, where each
 * property update defaults to NoUpdate and payload removal defaults to false.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.Payment
import org.threeten.bp.LocalDateTime

/**
 * Callers name only the properties they change; the uploaded-at update carries a nullable time, so
 * it can be set to null.
 */
internal data class LocalPaymentUpdate(
  val clientIdPrimaryKey: String,
  val newServerPaymentId: PropertyUpdate<String> = PropertyUpdate.NoUpdate(),
  val newUploadedAt: PropertyUpdate<LocalDateTime?> = PropertyUpdate.NoUpdate(),
  val newStatus: PropertyUpdate<Payment.OfflineStatus> = PropertyUpdate.NoUpdate(),
  val removeEncryptedPayload: Boolean = false
)

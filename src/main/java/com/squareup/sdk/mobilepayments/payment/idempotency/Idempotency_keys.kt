/*
 * Holds one idempotency_keys row, plus the adapter that converts updated_at to and from its stored
 * string form.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import org.threeten.bp.LocalDateTime
import app.cash.sqldelight.ColumnAdapter

public data class Idempotency_keys(
  public val payment_attempt_id: String,
  public val last_used_idempotency_key: String,
  public val merchant_token: String,
  public val updated_at: LocalDateTime,
) {
  public class Adapter(
    public val updated_atAdapter: ColumnAdapter<LocalDateTime, String>,
  )
}

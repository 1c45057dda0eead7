package com.squareup.sdk.mobilepayments.payment.idempotency

import unnamed.SqlDatabase

/**
 * Bound to IdempotencyKeySqliteDriver by the AppScope binding module.
 */
internal interface IdempotencyDriver : SqlDatabase

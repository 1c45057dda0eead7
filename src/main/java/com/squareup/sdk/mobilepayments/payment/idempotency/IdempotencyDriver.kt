/*
 * SqlDriver type to which the idempotency key SQLite driver is bound.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import app.cash.sqldelight.db.SqlDriver

internal interface IdempotencyDriver : SqlDriver

package com.squareup.sdk.mobilepayments.payment.idempotency.thread

import javax.inject.Qualifier

/** Marks the dispatchers the idempotency keys database is written on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IdempotencyKeysDatabaseThread

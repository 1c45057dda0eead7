package com.squareup.sdk.mobilepayments.payment.offline.thread

import javax.inject.Qualifier

/** Marks the dispatchers the offline payments database is read and written on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OfflinePaymentsDatabaseThread

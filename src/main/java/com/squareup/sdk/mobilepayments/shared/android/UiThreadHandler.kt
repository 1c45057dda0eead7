package com.squareup.sdk.mobilepayments.shared.android

import javax.inject.Qualifier

/** Marks the [MessagePoster] that runs what it is given on the main thread. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UiThreadHandler

package com.squareup.sdk.mobilepayments

import javax.inject.Qualifier

/** Qualifies the application id the SDK component is created with. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationId

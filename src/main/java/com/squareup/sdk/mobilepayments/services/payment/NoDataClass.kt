/*
 * Declares a marker for classes that exists only in source and is dropped at compile time.
 */
package com.squareup.sdk.mobilepayments.services.payment

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
internal annotation class NoDataClass

/*
 * Marker annotation with no members, kept at runtime so reflection can see it.
 */
package com.squareup.sdk.mobilepayments.shared

@Retention(AnnotationRetention.RUNTIME)
annotation class ManualEntryEncryptionKey

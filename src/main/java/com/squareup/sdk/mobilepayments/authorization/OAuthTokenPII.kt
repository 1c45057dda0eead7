package com.squareup.sdk.mobilepayments.authorization

/**
 * Runtime retention keeps the marker visible to reflection at runtime.
 */
@Retention(AnnotationRetention.RUNTIME)
public annotation class OAuthTokenPII

/*
 * Runtime-retained injection qualifier that tells apart bindings sharing one type.
 */
package com.squareup.sdk.mobilepayments.authorization

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class OAuthTokenPII

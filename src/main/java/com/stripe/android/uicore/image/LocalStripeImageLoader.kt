/*
 * Composition local holding the StripeImageLoader; reading it without a provider throws an error.
 */
package com.stripe.android.uicore.image

import androidx.compose.runtime.compositionLocalOf

internal val LocalStripeImageLoader = compositionLocalOf<StripeImageLoader> {
    error("No ImageLoader provided")
}

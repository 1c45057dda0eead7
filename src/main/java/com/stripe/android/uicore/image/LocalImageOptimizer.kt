/*
 * Composition local holding the ImageOptimizer; reading it without a provider throws an error.
 */
package com.stripe.android.uicore.image

import androidx.compose.runtime.compositionLocalOf

internal val LocalImageOptimizer = compositionLocalOf<ImageOptimizer> {
    error("No ImageOptimizer provided")
}

package com.stripe.android.uicore.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Remembers a URL to an image derived from [url] optimized to [width].
 */
@Composable
fun rememberOptimizedImage(url: String?, width: Dp): String? {
    // A null url returns null without reading LocalImageOptimizer, so no provider is needed.
    if (url != null) {
        val density = LocalDensity.current
        return LocalImageOptimizer.current.optimize(url, with(density) { width.roundToPx() })
    } else {
        return null
    }
}

package com.stripe.android.uicore.image

/**
 * Interface for optimizing image URL's for a given screen size.
 */
fun interface ImageOptimizer {
    /**
     * Optimize an image URL for a given width.
     * @param url The image URL to optimize.
     * @param width The width to optimize the image for.
     * @return The optimized image URL.
     */
    fun optimize(url: String, width: Int): String
}

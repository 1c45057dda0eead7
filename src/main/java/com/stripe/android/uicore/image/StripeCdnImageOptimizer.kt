package com.stripe.android.uicore.image

/**
 * Object for optimizing images using the image CDN.
 */
internal object StripeCdnImageOptimizer : ImageOptimizer {
    override fun optimize(url: String, width: Int): String {
        // The source url is appended whole after the fixed options segment.
        return "https://img.imagecdn.example/cdn-cgi/image/format=auto,width=$width,dpr=3/$url"
    }
}
